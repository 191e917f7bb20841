/*
 * Dialog button handler that starts the system location source settings screen from the given
 * activity, whichever button index or dialog it is called with.
 */
package com.valmetro.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * "设置" of the location-service dialog: opens the location source settings.
 */
class ImageClickListener implements DialogInterface.OnClickListener {
	private final Activity activity;

	ImageClickListener(Activity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		// The dialog is not dismissed here.
		activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}
}
