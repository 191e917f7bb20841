/*
 * Dialog click handler that places a direct call to the phone number tapped in a list dialog,
 * starting the call from the protocol activity and then dismissing the dialog.
 */
package com.android.valmetro.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneListener implements DialogInterface.OnClickListener {

	CallPhoneListener(ProtocolActivity activity, String[] phones) {
		protocolActivity = activity;
		phoneNumbers = phones;
	}

	private final ProtocolActivity protocolActivity;

	private final String[] phoneNumbers;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The value of which is the tapped item's index, so phoneNumbers must follow the dialog's
		// item order.
		Uri uri = Uri.parse("tel:" + phoneNumbers[which]);
		Intent call = new Intent();
		call.setAction(Intent.ACTION_CALL);
		call.setData(uri);
		call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		protocolActivity.startActivity(call);
		dialog.dismiss();
	}
}
