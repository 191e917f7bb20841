/*
 * Selects tab 2 of otherZoneActivity, updating tabIndex first so that switchTab and later reads of
 * the field agree.
 */
package com.android.valmetro.me.activity;

import android.view.View;

class ReplyTabClickListener implements View.OnClickListener {
	final otherZoneActivity activity;

	ReplyTabClickListener(otherZoneActivity otherZoneactivity) {
		activity = otherZoneactivity;
	}

	@Override
	public void onClick(View v) {
		activity.tabIndex = 2;
		activity.switchTab(activity.tabIndex);
	}
}
