/*
 * Click handler for a whole list row that forwards its bound shop item to the adapter's listener,
 * and does nothing while that listener is null.
 */
package shop2;

import android.view.View;

import app.vo.ShopItem;

class ListItemClickListener implements View.OnClickListener {

	final ShopListAdapter adapter;
	private final ShopItem item;

	ListItemClickListener(ShopListAdapter shopListAdapter, ShopItem item) {
		adapter = shopListAdapter;
		this.item = item;
	}

	public void onClick(View v) {
		if (null != adapter.listener) {
			adapter.listener.onItemClick(item);
		}
	}

}
