package com.valmetro.util;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "否" of the no-network dialog: closes the dialog and leaves the activity as it is.
 */
class NetworkDialogNeutralListener implements DialogInterface.OnClickListener {
	private final Activity activity;

	NetworkDialogNeutralListener(Activity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
