/*
 * Handles a pick from the call dialog's list by dialing the chosen number and then closing the
 * dialog.
 */
package shop2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PhoneItemClickListener implements DialogInterface.OnClickListener {

	final ShopListAdapter adapter;
	private final String[] phoneNumbers;

	PhoneItemClickListener(ShopListAdapter shopListAdapter, String[] phoneNumbers) {
		adapter = shopListAdapter;
		this.phoneNumbers = phoneNumbers;
	}

	public void onClick(DialogInterface dialog, int which) {
		// which is the index of the tapped row, so this array must be the same one the dialog
		// lists.
		Uri uri = Uri.parse("tel:" + phoneNumbers[which]);
		Intent intent = new Intent();
		intent.setAction("android.intent.action.CALL");
		intent.setData(uri);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		((Activity) adapter.context).startActivity(intent);
		dialog.dismiss();
	}

}
