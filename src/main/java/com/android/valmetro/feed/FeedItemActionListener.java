/*
 * Forwards the adapter's share callback, with its item index, to the activity's operation menu.
 */
package com.android.valmetro.feed;

import feed.FeedAdapter;

class FeedItemActionListener implements FeedAdapter.ShareListener {
	 final FindTabActivity activity;
	 FeedItemActionListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onShare(int itemIndex) {
		activity.showOperationMenu(itemIndex);
	}
}
