/*
 * Dialog button listener that discards the channel list's selected pictures, dismisses the dialog
 * and closes the screen with the left-to-right slide.
 */
package com.android.valmetro.feed.activity;

import android.content.DialogInterface;

import com.android.valmetro.R;

class ChannelListExitListener implements DialogInterface.OnClickListener {
	final ChannelListActivity activity;

	ChannelListExitListener(ChannelListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The selection is emptied before finishing, so the activity holds no picked pictures when
		// it goes away.
		activity.selectedPics.clear();
		dialog.dismiss();
		activity.finish();
		activity.overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
	}
}
