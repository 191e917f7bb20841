/*
 * Selects tab 1 of otherZoneActivity, storing it in tabIndex before calling switchTab.
 */
package com.android.valmetro.me.activity;

import android.view.View;

class MyTabClickListener implements View.OnClickListener {
	final otherZoneActivity activity;

	MyTabClickListener(otherZoneActivity otherZoneactivity) {
		activity = otherZoneactivity;
	}

	@Override
	public void onClick(View v) {
		activity.tabIndex = 1;
		activity.switchTab(activity.tabIndex);
	}
}
