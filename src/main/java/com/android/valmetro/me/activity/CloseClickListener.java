/*
 * Close button for ChangeProfileActivity that finishes it and swaps the default exit for the
 * left-to-right slide animations, as the other-zone back handler does.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;

class CloseClickListener implements View.OnClickListener {
	final ChangeProfileActivity activity;

	CloseClickListener(ChangeProfileActivity changeProfileActivity) {
		activity = changeProfileActivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
		activity.overridePendingTransition(R.anim.radar_left_right_in,
				R.anim.radar_left_right_out);
	}
}
