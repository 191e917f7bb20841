/*
 * Forwards the adapter's position callback, with its item index, to the activity's shareTopic
 * method.
 */
package com.android.valmetro.feed;

import feed.FeedAdapter;

class FeedItemSecondaryListener implements FeedAdapter.ItemPositionListener {
	 final FindTabActivity activity;
	 FeedItemSecondaryListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onPositionChanged(int itemIndex) {
		activity.shareTopic(itemIndex);
	}
}
