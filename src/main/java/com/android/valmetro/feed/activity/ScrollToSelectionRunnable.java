/*
 * Posted task that jumps the list to a stored position with setSelection and no animation;
 * ChannelListScrollListener posts it once scrolling stops.
 */
package com.android.valmetro.feed.activity;

import android.widget.AbsListView;

class ScrollToSelectionRunnable implements Runnable {
	final ChannelListScrollListener owner;
	private final AbsListView view;
	private final int position;

	ScrollToSelectionRunnable(ChannelListScrollListener channelListScrollListener, AbsListView absListView, int i) {
		owner = channelListScrollListener;
		view = absListView;
		position = i;
	}

	public void run() {
		view.setSelection(position);
	}
}
