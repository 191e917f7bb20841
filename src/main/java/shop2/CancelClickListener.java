/*
 * Dialog button handler that only dismisses its dialog; the adapter it stores is not read here.
 */
package shop2;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final ShopListAdapter adapter;

	CancelClickListener(ShopListAdapter shopListAdapter) {
		adapter = shopListAdapter;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
