/*
 * Binds a list of shop items to list rows and turns taps on those rows into app actions. getView
 * reuses recycled rows through a cached holder, fills in the icon, picture, name, title and price,
 * and attaches fresh click handlers that carry the row's item. Row and description taps go to an
 * optional OnItemClickListener set through setListener. showNavigateDialog and showCallDialog
 * build a confirmation dialog and a number-picker dialog, whose button handlers call back into
 * openMap or start a phone call. Both of those paths cast the context to an Activity.
 */
package shop2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valmetro.util.AndroidUtils;

import app.vo.ShopItem;

import java.io.File;
import java.net.URISyntaxException;
import java.util.List;

public class ShopListAdapter extends BaseAdapter {
	
	public interface OnItemClickListener {
		public void onItemClick(ShopItem item);
	}
	
	/**
	 * The row click handlers in this package read this field directly; while it is null, row and
	 * description taps do nothing.
	 */
	OnItemClickListener listener;
	public void setListener(OnItemClickListener listener) {
		this.listener = listener;
	}
	
	private boolean compact;
	/**
	 * This must be an Activity, because openMap and the phone handler cast it to one and would
	 * throw ClassCastException otherwise.
	 */
	Context context;

	/**
	 * The list is kept by reference, so getCount and getItem reflect any later changes made to it.
	 */
	private List<ShopItem> items;
	/**
	 * A single holder is shared across getView calls and is only valid for the row currently being
	 * bound.
	 */
	private ViewHolder holder;
	/**
	 * This holds the last navigation dialog that showNavigateDialog created.
	 */
	private Dialog dialog;

	public ShopListAdapter(Context context, List<ShopItem> items) {
		this.context = context;
		this.items = items;
	}
	
	public ShopListAdapter(Context context, List<ShopItem> items, boolean compact) {
		this(context, items);
		this.compact = compact;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an item's id changes when items before it are inserted or removed.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ShopItem item = (ShopItem) getItem(position);

		// A null convertView means there is no recycled row to reuse. A new row is inflated and
		// its child views are cached in a holder stored as the tag, so later reuses skip
		// findViewById.
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_discovery_listviewitem_bottom, null, false);
			
			holder.shopPic = (SimpleDraweeView) convertView.findViewById(R.id.shop_pic);
			holder.shopIcon = (SimpleDraweeView) convertView.findViewById(R.id.shop_icon_dv);
			holder.shopName = (TextView) convertView.findViewById(R.id.shop_name);
			holder.shopDesc = (TextView) convertView.findViewById(R.id.shop_desc);
			holder.shopSale = (TextView) convertView.findViewById(R.id.shop_sale);
			holder.descText = (TextView) convertView.findViewById(R.id.shop_des_tv);
			holder.phoneText = (TextView) convertView.findViewById(R.id.shop_phone_tv);
			holder.addressText = (TextView) convertView.findViewById(R.id.shop_address_tv);
			
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_listitem);
			holder.divider = convertView.findViewById(R.id.list_divider);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each field is set from its value when non-empty. An empty value clears whatever the
		// recycled view showed before.
		if (null != item) {
			item.getPhones();
			String image = item.getLink();
			if (!TextUtils.isEmpty(image)) {
				holder.shopIcon.setImageURI(Uri.parse(image));
			} else {
				holder.shopIcon.setImageURI(null);
			}
			String title = item.getTitle();
			if (!TextUtils.isEmpty(title)) {
				holder.shopDesc.setText(title);
			} else {
				holder.shopDesc.setText("");
			}
			String star = item.getPicture();
			if (!TextUtils.isEmpty(star)) {
				holder.shopPic.setImageURI(Uri.parse(star));
			} else {
				holder.shopPic.setImageURI(null);
			}
			String comment = item.getShopName();
			if (!TextUtils.isEmpty(comment)) {
				holder.shopName.setText(comment);
			} else {
				holder.shopName.setText("");
			}
			String price = item.getPrice();
			if (!TextUtils.isEmpty(price)) {
				holder.shopSale.setText(price);
			} else {
				holder.shopSale.setText("");
			}
			
			// New handlers are bound on every call, so a recycled row never acts on the item it
			// previously showed.
			holder.itemLayout.setOnClickListener(new ListItemClickListener(this, item));
			holder.descText.setOnClickListener(new DescClickListener(this, item));
			holder.phoneText.setOnClickListener(new ShopCallClickListener(this, item));
			holder.addressText.setOnClickListener(new ShopMapClickListener(this, item));
		}
		return convertView;
	}
	
	/**
	 * This dialog cannot be cancelled with back or an outside touch, so the user must pick a
	 * button. The "yes" label sits on the negative button, which is the one that navigates.
	 */
	void showNavigateDialog(final ShopItem item) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
		builder.setMessage("是否要跳转百度地图查看具体位置？");
		builder.setPositiveButton("否", new CancelClickListener(this));
		builder.setNegativeButton("是", new MapNavigateClickListener(this, item));
		builder.setCancelable(false);
		dialog = builder.create();
		dialog.show();
	}
	
	final void openMap(String packageName, String longtitude, String latitude, String destinationPoint, String sLoction) {
		// Latitude comes before longitude in the location value, the reverse of the parameter
		// order. For example, longitude 116.4 and latitude 39.9 give location=39.9,116.4.
		String url = "marker?location="+latitude+","+longtitude+"&title="+escapeQueryValue(destinationPoint)+"&content="+escapeQueryValue(sLoction);
		
		Activity activity = (Activity) context;
		// Use the installed map app if its data directory exists, otherwise fall back to the web page
		File file = new File("/data/data/" + packageName);
		if (file.exists()) {
			try {
				// If the intent URI is malformed, the error is only logged and nothing opens.
				Intent intent = Intent.getIntent("intent://map/"+url+"#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
				context.startActivity(intent);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		} else {
			// The same marker query is sent to the web map API, with output=html added so the
			// browser can show a page.
			url = "http://api.map.baidu.com/"+url+"&output=html";
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			Uri content_url = Uri.parse(url);
			intent.setData(content_url);
			context.startActivity(intent);
		}
	}
	
	/** Escapes only what cuts a query value short (%, space, & and #); other text stays as it is. */
	private static String escapeQueryValue(String value) {
		// Percent must be replaced first; doing it after spaces would turn each %20 into %2520.
		// For example, "A & B" becomes "A%20%26%20B". A null value stays null, and the URL then
		// contains the text null.
		return value == null ? null : value.replace("%", "%25").replace(" ", "%20").replace("&", "%26").replace("#", "%23");
	}

	/**
	 * The number list gets a centered custom title with 10 dp of padding above and below. A tap is
	 * handled by PhoneItemClickListener, which indexes the same array.
	 */
	void showCallDialog(final String[] phoneNumbers) {
		DialogInterface.OnClickListener phoneListener = new PhoneItemClickListener(this, phoneNumbers);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		TextView title = new TextView(context);
		title.setGravity(Gravity.CENTER);
		title.setTextSize(18);
		title.setText("拨打电话");
		title.setPadding(0, AndroidUtils.dpToPxInt(context, 10), 0, AndroidUtils.dpToPxInt(context, 10));
		title.setTextColor(context.getResources().getColor(R.color.main_blue_94));
		builder.setCustomTitle(title);
		builder.setItems(phoneNumbers, phoneListener);
		// show() returns the created dialog, so tapping outside dismisses it without dialing.
		builder.show().setCanceledOnTouchOutside(true);
	}

	/**
	 * Caches a row's child views; only the fields that getView fills are non-null.
	 */
	class ViewHolder {
		public SimpleDraweeView shopPic, shopIcon;
		public TextView  shopName;
		public TextView  shopDesc;
		public TextView  shopSale;
		public TextView  ratingText, distanceText;
		public TextView  addressText, phoneText;
		public View dividerTop;
		public LinearLayout infoLayout;
		public LinearLayout root;
		
		public LinearLayout itemLayout;
		public TextView  descText;
		public View divider;
		public TextView shopTag;
	}
}
