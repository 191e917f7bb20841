/*
 * Positive-button handler for the no-network dialog. It opens the system Wi-Fi settings screen
 * with request code 0, then finishes the activity that showed the dialog.
 */
package com.valmetro.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class WifiSettingsClickListener implements DialogInterface.OnClickListener {
	private final Activity activity;

	WifiSettingsClickListener(Activity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.activity.startActivityForResult(new Intent(
				"android.settings.WIFI_SETTINGS"), 0);

		this.activity.finish();
	}
}
