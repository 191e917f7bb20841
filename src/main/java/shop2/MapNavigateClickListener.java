/*
 * Dialog button handler that opens the map for one shop, passing its longitude, latitude, name and
 * address to the adapter's openMap in that order.
 */
package shop2;

import android.content.DialogInterface;

import app.vo.ShopItem;

class MapNavigateClickListener implements DialogInterface.OnClickListener {

	final ShopListAdapter adapter;
	private final ShopItem item;

	MapNavigateClickListener(ShopListAdapter shopListAdapter, ShopItem item) {
		adapter = shopListAdapter;
		this.item = item;
	}

	public void onClick(DialogInterface dialog, int which) {
		adapter.openMap("com.baidu.BaiduMap", item.getLongitude(), item.getLatitude(), item.getShopName(), item.getAddress());
	}

}
