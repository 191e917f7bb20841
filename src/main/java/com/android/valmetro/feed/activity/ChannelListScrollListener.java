/*
 * One-shot scroll listener that moves the list to a fixed position once it comes to rest.
 */
package com.android.valmetro.feed.activity;

import android.os.Handler;
import android.widget.AbsListView;

class ChannelListScrollListener implements AbsListView.OnScrollListener {

	private final int position;

	ChannelListScrollListener(int position) {
		this.position = position;

	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			// Removing itself first means only the first idle event acts, and later scrolls leave
			// the list alone.
			absListView.setOnScrollListener(null);
			// The jump is posted to this thread's looper rather than done inside the callback.
			new Handler().post(new ScrollToSelectionRunnable(this, absListView, position));
		}
	}

	@Override
	public void onScroll(AbsListView absListView, int i, int i1, int i2) {
	}
}
