/*
 * Jumps the channel list back to its first row on click, with no scroll animation.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

class ChannelListScrollToTopListener implements View.OnClickListener {
	final ChannelListActivity activity;

	ChannelListScrollToTopListener(ChannelListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.listView.setSelection(0);
	}
}
