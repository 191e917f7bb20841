/*
 * Click handler that opens the notification settings screen and plays a right-to-left transition
 * on the parent activity.
 */
package com.android.valmetro.feed;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.me.activity.NotifySettingActivity;

class NotifySettingClickListener implements View.OnClickListener {
	 final FindTabActivity activity;
	 NotifySettingClickListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		NotifySettingActivity.start(activity);
		// The parent activity must exist, since the transition is set on it.
		activity.getParent().overridePendingTransition(R.anim.radar_right_left_in,
				R.anim.radar_right_left_out);
	}
}
