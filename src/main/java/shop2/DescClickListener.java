/*
 * Click handler bound to one shop item; it passes that item to the adapter's item listener, and
 * does nothing if none is set.
 */
package shop2;

import android.view.View;

import app.vo.ShopItem;

class DescClickListener implements View.OnClickListener {

	final ShopListAdapter adapter;
	private final ShopItem item;

	DescClickListener(ShopListAdapter shopListAdapter, ShopItem item) {
		adapter = shopListAdapter;
		this.item = item;
	}

	public void onClick(View v) {
		if (null != adapter.listener) {
			adapter.listener.onItemClick(item);
		}
	}

}
