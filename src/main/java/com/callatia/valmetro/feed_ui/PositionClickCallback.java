/*
 * Forwards a share tap from the feed adapter to the fragment's share dialog, passing the row
 * position unchanged.
 */
package com.callatia.valmetro.feed_ui;

import feed.FeedAdapter;

class PositionClickCallback
		implements FeedAdapter.ShareListener {
	final FeedListFragment feedFragment;

	PositionClickCallback(FeedListFragment feedListFragment) {
		feedFragment = feedListFragment;
	}

	@Override
	public void onShare(int position) {
		feedFragment.showShareDialog(position);
	}
}
