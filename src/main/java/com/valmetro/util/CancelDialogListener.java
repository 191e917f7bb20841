package com.valmetro.util;

import android.content.DialogInterface;

/**
 * Cancel button that only closes the dialog.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
