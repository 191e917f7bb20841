/*
 * Retry button listener that puts the channel list in its loading state, then requests a fresh
 * load with refreshData(true).
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.widget.LoadState;

class ChannelListRetryListener implements View.OnClickListener {
	final ChannelListActivity activity;

	ChannelListRetryListener(ChannelListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showState(LoadState.LOADING);
		activity.refreshData(true);
	}
}
