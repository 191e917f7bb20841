package shop2;

import android.view.View;

import app.vo.ShopItem;

/**
 * A row's address tap: asks whether to show the shop's position on the map.
 */
class ShopMapClickListener implements View.OnClickListener {

	final ShopListAdapter adapter;
	private final ShopItem item;

	ShopMapClickListener(ShopListAdapter shopListAdapter, ShopItem item) {
		adapter = shopListAdapter;
		this.item = item;
	}

	public void onClick(View v) {
		adapter.showNavigateDialog(item);
	}

}
