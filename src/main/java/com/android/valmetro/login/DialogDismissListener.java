/*
 * Dialog button handler that dismisses the dialog, whichever button was pressed.
 */
package com.android.valmetro.login;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	
	final BBLBaseActivity activity;
	
	DialogDismissListener(BBLBaseActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
