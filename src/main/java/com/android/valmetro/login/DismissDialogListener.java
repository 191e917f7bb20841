/*
 * Closes the dialog whose button was tapped and does nothing else, so the protocol screen stays
 * open.
 */
package com.android.valmetro.login;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

	DismissDialogListener(ProtocolActivity activity) {
		protocolActivity = activity;
	}

	private final ProtocolActivity protocolActivity;

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
	}

}
