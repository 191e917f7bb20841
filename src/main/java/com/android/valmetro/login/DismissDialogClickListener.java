/*
 * Dialog button handler that only dismisses the dialog and leaves the register screen open.
 */
package com.android.valmetro.login;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {

	final RegisterFragment fragment;

	DismissDialogClickListener(RegisterFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		  dialog.dismiss();
	}
}
