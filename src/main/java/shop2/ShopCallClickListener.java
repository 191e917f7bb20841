package shop2;

import android.view.View;

import app.vo.ShopItem;

import java.util.List;

/**
 * A row's phone tap: the call dialog lists the shop's numbers (kept in its phones).
 */
class ShopCallClickListener implements View.OnClickListener {

	final ShopListAdapter adapter;
	private final ShopItem item;

	ShopCallClickListener(ShopListAdapter shopListAdapter, ShopItem item) {
		adapter = shopListAdapter;
		this.item = item;
	}

	public void onClick(View v) {
		List<String> phones = item.getPhones();
		adapter.showCallDialog(phones.toArray(new String[phones.size()]));
	}

}
