/*
 * Handles the channel list's back button. With a draft pending, it asks whether to discard the
 * draft; otherwise it closes the screen with the left-to-right slide.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;

class ChannelListBackClickListener implements View.OnClickListener {
	final ChannelListActivity activity;

	ChannelListBackClickListener(ChannelListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.hasDraft()) {
			activity.showDiscardDialog();
		} else {
			activity.finish();
			// The transition must follow finish() directly to replace the default exit animation.
			activity.overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
		}
	}
}
