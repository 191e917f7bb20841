/*
 * Retry handler: switches the fragment to the loading state first, then asks it to load feeds with
 * true, so the loading view is up while the load runs.
 */
package com.callatia.valmetro.feed_ui;

import android.view.View;

import com.android.valmetro.widget.LoadState;

class RetryLoadListener
		implements View.OnClickListener {
	final FeedListFragment feedFragment;

	RetryLoadListener(FeedListFragment feedListFragment) {
		feedFragment = feedListFragment;
	}

	@Override
	public void onClick(View view) {
		feedFragment.showState(LoadState.LOADING);
		feedFragment.loadFeeds(true);
	}
}
