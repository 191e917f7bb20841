/*
 * Each click on the attached view calls otherZoneActivity.reportUser.
 */
package com.android.valmetro.me.activity;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
	final otherZoneActivity activity;

	ReloadClickListener(otherZoneActivity otherZoneactivity) {
		activity = otherZoneactivity;
	}

	@Override
	public void onClick(View v) {
		activity.reportUser();
	}
}
