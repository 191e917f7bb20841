/*
 * Web page screen that loads a URL and lets that page drive native actions through special links.
 * The URL comes from a message-scheme data URI when one is present, otherwise from the url extra.
 * ProtocolWebViewClient intercepts zliao, share and tel links, decodes their Base64 JSON payloads,
 * and passes commands to handleJsCall. handleJsCall opens screens, shows dial and map dialogs,
 * starts login, or posts refresh events. A loading dialog covers each page load, and a load error
 * puts an error view above the web view until the user reloads.
 */
package com.android.valmetro.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.valmetro.core.share.view.ShareChannel;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.Remember;

import api.ApiHelper;

import app.core.AppContext;
import app.event.EventBus;
import app.http.RequestSender;
import app.net.JsonNode;
import app.vo.FeedType;
import app.vo.RemindModel;
import app.vo.ShopItem;

import share2.ShareController;

import in.srain.cube.mints.base.TitleBaseActivity;
import in.srain.cube.views.ValmeTroWebView;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.List;

public class ProtocolActivity extends TitleBaseActivity {

	public static final String EXTRA_URL = "url";
	public static final String EXTRA_TITLE = "title";
	public static final String PROTOCOL_TYPE = "protocol";
	public static final String PRIVACY_TYPE = "privacy";
	public static String EXTRA_SHOW_TITLE = "isShowTitle";
	public static String EXTRA_NOTIFY_MESSAGE = "notify_message"; // 是否要将未读的消息通知条数改为0

	/**
	 * getDecodedUrl compares only this URI's scheme, so any data URI with the same scheme is
	 * treated as a message link.
	 */
	private static final Uri PRIVATE_MESSAGE_URI = Uri.parse("com.valmetro.web://message_private_url");
	ValmeTroWebView webView;
	private View loadingErrorView;
	private TextView titleText;
	private AlertDialog alertDialog;
	/**
	 * Static, so each launch overwrites the flag for every instance.
	 */
	static boolean showTitle = false;
	private boolean notifyMessage;
	/** The host of the page this screen opened; only its pages may use the zliao commands. */
	private String pageHost;

	public static void start(Context from, String url, String title) {
		Intent intent = new Intent(from, ProtocolActivity.class);
		intent.putExtra(EXTRA_URL, url);
		intent.putExtra(EXTRA_TITLE, title);
		from.startActivity(intent);
	}

	public static void startWithShowTitle(Context from, String url, String title, boolean isShowTitle) {
		Intent intent = new Intent(from, ProtocolActivity.class);
		intent.putExtra(EXTRA_URL, url);
		intent.putExtra(EXTRA_SHOW_TITLE, isShowTitle);
		intent.putExtra(EXTRA_TITLE, title);
		from.startActivity(intent);
	}

	private String getDecodedUrl() {

		Uri data = getIntent().getData();
		String jpushUrl = "";
		// Yields an empty string unless the intent data uses the message scheme. In that case the
		// "url" query parameter goes through ApiHelper.buildDispatcherUrl.
		if (data != null && PRIVATE_MESSAGE_URI.getScheme().equals(data.getScheme())) {
			String url = data.getQueryParameter("url");
			jpushUrl = ApiHelper.buildDispatcherUrl(url);
		}
		return jpushUrl;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_protocol);

		TextView rightView = new TextView(this);
		rightView.setText("关闭");
		rightView.setTextSize(13);
		rightView.setGravity(Gravity.CENTER);
		AndroidUtils.applyTypeface(rightView);
		rightView.setTextColor(AppContext.getInstance().getContext().getResources().getColor(R.color.general_black));
		mTitleHeaderBar.setCustomizedRightView(rightView);

		webView = (ValmeTroWebView) findViewById(R.id.welcome_web);
		webView.getSettings().setJavaScriptEnabled(true);

		mTitleHeaderBar.setRightOnClickListener(new ProtocolCloseListener(this));

		Intent intent = getIntent();
		showTitle = intent.getBooleanExtra(EXTRA_SHOW_TITLE, false);
		notifyMessage = intent.getBooleanExtra(EXTRA_NOTIFY_MESSAGE, false);
		String title = intent.getStringExtra(EXTRA_TITLE);
		if (!TextUtils.isEmpty(title)) {
			setHeaderTitle(title);
		}
		String pageUrl = intent.getStringExtra(EXTRA_URL);

		String decodedUrl = this.getDecodedUrl();
		// A message URL from the intent data wins over the url extra.
		if (!TextUtils.isEmpty(decodedUrl)) {
			pageUrl = decodedUrl;
		}

		webView.loadUrl(RequestSender.target(pageUrl));
		// Taken from the same resolved URL that was loaded, so this is the host later pages must
		// match to run zliao commands.
		pageHost = Uri.parse(RequestSender.target(pageUrl)).getHost();

		ProtocolWebChromeClient client = new ProtocolWebChromeClient(this);
		webView.setWebChromeClient(client);
		webView.setWebViewClient(new ProtocolWebViewClient());
		mTitleHeaderBar.setLeftOnClickListener(new ProtocolBackClickListener(this));
	}

	private class ProtocolWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(final WebView view, String url) {

			boolean r = true;
			if (url != null && url.startsWith("zliao")
					&& !TextUtils.equals(pageHost, Uri.parse(String.valueOf(view.getUrl())).getHost())) {
				// A page from another host may not open screens or set the session key.
			} else if (url != null && url.startsWith("zliao://")) {
				String params = URLDecoder.decode(url.substring(8));
				JsonNode jsonNode = parseParams(params);
				String jsCall = jsonNode.getString("call");
				String jsArgs = jsonNode.getString("args");
				handleJsCall(jsCall, jsArgs);
			} else if (url != null && url.startsWith("zliao")) {
				// The other zliao form carries plain JSON starting at the first "{"; with no
				// brace, nothing happens. ZLApplication.buildIntent maps the JSON to an intent,
				// and a null result is ignored.
				int braceIndex = url.indexOf("{");
				if (braceIndex >= 0) {
					String decodedUrl = URLDecoder.decode(url.substring(braceIndex));
					JsonNode jsonNode = JsonNode.parse(decodedUrl);
					Intent intent = ZLApplication.buildIntent(decodedUrl);
					if (intent != null)
						startActivity(intent);
				}
			} else if (url != null && url.startsWith("share")) {
				String params = url.substring(8);
				JsonNode jsonNode = parseParams(params);
				String shareTitle = jsonNode.getString("title");
				String shareContent = jsonNode.getString("content");
				String shareUrl = jsonNode.getString("link");
				String sharePic = jsonNode.getString("pic_url");
				shareContent(shareTitle, shareContent, sharePic, shareUrl);
			} else if (url != null && url.startsWith("tel")) {
				// tel links go to the system as a VIEW intent, which opens the dialer with the
				// number.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);
			} else {
				r = super.shouldOverrideUrlLoading(view, url);
			}
			return r;

		}

		@Override
		public void onPageFinished(WebView view, String url) {

			super.onPageFinished(view, url);
			// When opened with the notify flag, each finished page resets the stored unread sale
			// count to 0 and posts a zero-count MyZone remind so listeners clear their badge.
			if (notifyMessage) {
				Remember.putInt("USER_UNREAD_SALE_MESSAGENUM", 0);
				RemindModel remindModel = new RemindModel();
				remindModel.setRemindType(FeedType.MyZone.getValue());
				remindModel.setRemindCount(0);
				EventBus.getBus().post(remindModel);
			}
			dismissLoadingDialog();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			super.onPageStarted(view, url, favicon);
			// Paired with dismissLoadingDialog in onPageFinished.
			showLoadingDialog("");
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

			super.onReceivedError(view, errorCode, description, failingUrl);
			showErrorView();
		}
	}

	private JsonNode parseParams(String params) {

		// The decoded bytes become a String in the platform default charset before JSON parsing.
		byte[] bytes = Base64.decode(params, Base64.DEFAULT);
		return JsonNode.parse(new String(bytes));
	}

	public void handleJsCall(String jsCall, String jsParams) {

		// Call names compare case-insensitively, and unknown names are ignored.
		if ("jump".equalsIgnoreCase(jsCall)) {
			Intent intent = ZLApplication.buildIntent(jsParams);
			if (intent != null) {
				startActivity(intent);
			}
		} else if ("callPhone".equalsIgnoreCase(jsCall)) {
			JsonNode node = JsonNode.parse(jsParams);
			List<Object> phones = node.asList();
			// Expects args to be a JSON array of numbers; e.g. ["123","456"] gives a two-item
			// dialog. An empty or missing list shows the no-phone notice instead.
			if (phones != null && phones.size() > 0) {
				String[] numbers = new String[phones.size()];
				numbers = phones.toArray(numbers);
				showCallDialog(numbers);
			} else {
				showTrip("该商家暂无联系电话");
			}
		} else if ("showMap".equalsIgnoreCase(jsCall)) {
			JsonNode node = JsonNode.parse(jsParams);
			String title = node.getString("title");
			String path = node.getString("address");
			String longitute = node.getString("lon");
			String latitude = node.getString("lat");
			ShopItem shopItem = new ShopItem();
			shopItem.setShopName(title);
			shopItem.setAddress(path);
			shopItem.setLatitude(latitude);
			shopItem.setLongitude(longitute);
			showMapDialog(shopItem);
		} else if ("showLogin".equalsIgnoreCase(jsCall)) {
			// The args string is stored as the session key, then the guide screen opens with tab
			// 0, so back there simply closes it and returns here.
			ZLApplication.sessionKey = jsParams;
			InitActivity.start(this, 0);
		} else if ("refreshUserCoupons".equalsIgnoreCase(jsCall)) {
			ServerHandlerMessage event = new ServerHandlerMessage();
			event.setName("Refresh_Sale_Num");
			EventBus.getBus().post(event);
		}
	}

	private void showMapDialog(ShopItem shopItem) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		builder.setMessage("是否要跳转百度地图查看具体位置？");
		// The positive slot is labelled "否" and only dismisses, while the negative slot is
		// labelled "是" and opens the map. setCancelable(false) forces one of the two choices.
		builder.setPositiveButton("否", new DismissDialogListener(this));
		builder.setNegativeButton("是", new OpenMapListener(this, shopItem));
		builder.setCancelable(false);
		alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * 调用百度地图
	 * 
	 * @param localPkgName
	 */
	final void openBaiduMap(String localPkgName, String longitude, String latitude, String shopName, String path) {
		String pkg = localPkgName;
		String lng = longitude;
		String lat = latitude;
		String content = path;
		// Example: lat "30.5", lng "114.3", name "A B" gives
		// "marker?location=30.5,114.3&title=A%20B&content=…". The shop name and address are
		// URI-encoded; the coordinates are not.
		String latlong = "marker?location=" + lat + "," + lng + "&title=" + Uri.encode(shopName) + "&content=" + Uri.encode(content);

		// The map app counts as installed when /data/data/<localPkgName> exists. The intent itself
		// always names a fixed package and uses the bdapp scheme.
		File file = new File("/data/data/" + pkg);
		if (file.exists()) {// 百度地图客户端已安装
			Intent intent;
			try {
				intent = Intent.getIntent("intent://map/" + latlong + "#Intent;scheme=bdapp;package="
						+ "com.baidu.BaiduMap" + ";end");
				this.startActivity(intent);// 启动调用
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		} else {
			// Without the app, the same marker query opens as an HTML page through a VIEW intent.
			String url = "http://api.map.baidu.com/" + latlong + "&output=html";
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}
	}

	/**
	 * 显示电话选择弹出框
	 * 
	 * @param ps
	 */
	private void showCallDialog(String[] ps) {
		// The dialog items and CallPhoneListener are given the same numbers array.
		DialogInterface.OnClickListener clickListener = new CallPhoneListener(this, ps);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		TextView textView = new TextView(this);
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(18);
		textView.setText("拨打电话");
		textView.setPadding(0, AndroidUtils.dpToPxInt(AppContext.getInstance().getContext(), 10), 0,
				AndroidUtils.dpToPxInt(AppContext.getInstance().getContext(), 10));
		textView.setTextColor(AppContext.getInstance().getContext().getResources().getColor(R.color.main_blue_94));
		builder.setCustomTitle(textView);
		builder.setItems(ps, clickListener);
		AlertDialog alertDialog = builder.show();
		// Lets a tap outside the list close it without dialing.
		alertDialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * 分享商品
	 * 
	 * @param name
	 * @param describe
	 * @param iconUrl
	 * @param shareURL
	 */
	private void shareContent(String name, String describe, String iconUrl, String shareURL) {
		// Offers seven channels. setContent receives the page's title, content, picture URL and
		// link, plus the launcher icon drawable.
		ShareController share1 = new ShareController(this, null);
		share1.share(ShareChannel.WXGroup, ShareChannel.WXFriend, ShareChannel.QQ, ShareChannel.QZone,
				ShareChannel.Sina, ShareChannel.Copink, ShareChannel.Other);
		share1.setContent(name, describe, iconUrl, R.drawable.ic_launcher, shareURL, null, "5");
		share1.show();

	}

	@Override
	public void onBackPressed() {

		// Steps back through web history first; the screen closes with its slide transition only
		// when no history is left.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
			overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
			super.onBackPressed();
		}
	}

	protected void showErrorView() {
		// Expects the web view to be its parent's last child. Every earlier child, including a
		// previous error view, is removed before the error view goes in at index 0, because adding
		// a view that still has a parent would throw.
		LinearLayout webParentView = (LinearLayout) webView.getParent();

		this.ensureErrorView();
		while (webParentView.getChildCount() > 1) {
			webParentView.removeViewAt(0);
		}

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		webParentView.addView(loadingErrorView, 0, layoutParams);
	}

	protected void removeErrorView() {
		LinearLayout webParentView = (LinearLayout) webView.getParent();

		// Leaves only the last child, the web view, in place.
		while (webParentView.getChildCount() > 1) {
			webParentView.removeViewAt(0);
		}
	}

	protected void ensureErrorView() {
		// Inflated once and reused. The null click listener still makes the view clickable, so
		// taps on its background are absorbed. Reload is wired only to the tv_trip_error text.
		if (loadingErrorView == null) {
			loadingErrorView = View.inflate(this, R.layout.loading_error_bg, null);
			TextView errorReload = (TextView) loadingErrorView.findViewById(R.id.tv_trip_error);
			errorReload.setOnClickListener(new ReloadClickListener(this));
			loadingErrorView.setOnClickListener(null);
		}
	}
}
