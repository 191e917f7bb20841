package com.callatia.valmetro.feed_ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

import api.ApiHelper;

import app.event.EventBus;
import app.http.RequestSender;
import app.net.JsonNode;
import app.vo.ShopItem;

import in.srain.cube.mints.base.TitleBaseFragment;
import in.srain.cube.views.ValmeTroWebView;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.List;

/**
 * The activities page: /mobile/actList opened through the dispatcher in the in-app web view. The
 * page's zliao:// commands callPhone and showMap open the call and map dialogs; a login, logout
 * or registration reloads the page (ActListRefreshHandler).
 */
public class ActListFragment extends TitleBaseFragment {

	ValmeTroWebView webView;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mTitleHeaderBar.setTitle("活动");
		webView = new ValmeTroWebView(getActivity());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new ActListWebViewClient());
		// Runs on every createView, so each new view registers a fresh subscriber bound to this
		// fragment.
		EventBus.bind(this, new ActListRefreshHandler(this)).registerNow();
		// The page URL goes through ApiHelper.buildDispatcherUrl first, and RequestSender.target
		// then gives the URL that is loaded.
		webView.loadUrl(RequestSender.target(ApiHelper.buildDispatcherUrl("http://www.community-app.example/mobile/actList")));
		return webView;
	}

	private class ActListWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Ordinary URLs get the default WebViewClient answer (false), so the web view loads
			// them itself.
			if (url == null || !url.startsWith("zliao://")) {
				return super.shouldOverrideUrlLoading(view, url);
			}
			// zliao://<base64 of {"call": ..., "args": ...}>
			String params = URLDecoder.decode(url.substring(8));
			JsonNode command = JsonNode.parse(new String(Base64.decode(params, Base64.DEFAULT)));
			handleJsCall(command.getString("call"), command.getString("args"));
			// Returning true keeps the web view from trying to navigate to the command URL.
			return true;
		}
	}

	/**
	 * Call names are compared ignoring case, and an unknown call does nothing. The args string is
	 * JSON parsed again here: an array of numbers for callPhone, or an object with lon, lat, title
	 * and address for showMap.
	 */
	final void handleJsCall(String call, String args) {
		JsonNode node = JsonNode.parse(args);
		if ("callPhone".equalsIgnoreCase(call)) {
			List<String> phones = node.asList();
			// The array has the list's size, so the dialog shows one row per number.
			showCallDialog(phones.toArray(new String[phones.size()]));
		} else if ("showMap".equalsIgnoreCase(call)) {
			ShopItem shopItem = new ShopItem();
			shopItem.setLongitude(node.getString("lon"));
			shopItem.setLatitude(node.getString("lat"));
			shopItem.setShopName(node.getString("title"));
			shopItem.setAddress(node.getString("address"));
			showMapDialog(shopItem);
		}
	}

	/**
	 * The title is a centred TextView with 10dp of padding above and below, and the row listener
	 * receives the same array the rows were built from.
	 */
	private void showCallDialog(String[] phones) {
		TextView title = new TextView(getActivity());
		title.setGravity(Gravity.CENTER);
		title.setTextSize(18);
		title.setText("拨打电话");
		title.setPadding(0, AndroidUtils.dpToPxInt(getActivity(), 10), 0, AndroidUtils.dpToPxInt(getActivity(), 10));
		title.setTextColor(getResources().getColor(R.color.main_blue_94));
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setCustomTitle(title);
		builder.setItems(phones, new CallPhoneClickListener(this, phones));
		// show() returns the dialog, and a touch outside it then cancels it.
		builder.show().setCanceledOnTouchOutside(true);
	}

	/**
	 * The dialog can't be dismissed with back because setCancelable is false, so it closes only
	 * through one of its two buttons.
	 */
	private void showMapDialog(ShopItem shopItem) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
		builder.setMessage("是否要跳转百度地图查看具体位置？");
		builder.setPositiveButton("否", new DismissDialogListener(this));
		builder.setNegativeButton("是", new BaiduMapClickListener(this, shopItem));
		builder.setCancelable(false);
		builder.create().show();
	}

	/**
	 * Opens the marker in the Baidu map app when it is installed, else Baidu's map web page.
	 */
	final void openBaiduMap(String packageName, String longitude, String latitude, String title, String content) {
		// Latitude comes before longitude, so lat 39.9 and lon 116.4 give location=39.9,116.4.
		// Title and content are URI-encoded.
		String marker = "marker?location=" + latitude + "," + longitude + "&title=" + Uri.encode(title) + "&content=" + Uri.encode(content);
		Intent intent;
		// The map app counts as installed when its package's data directory exists.
		if (new File("/data/data/" + packageName).exists()) {
			try {
				intent = Intent.getIntent("intent://map/" + marker + "#Intent;scheme=bdapp;package=" + packageName + ";end");
			} catch (URISyntaxException e) {
				// A malformed intent URI ends the call without starting anything.
				return;
			}
		} else {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://api.map.baidu.com/" + marker + "&output=html"));
		}
		startActivity(intent);
	}
}
