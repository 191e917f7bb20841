/*
 * Load-more handler for the feed detail comments. When online it calls loadComments(false); when
 * offline it shows the connection timeout tip.
 */
package com.android.valmetro.feed.activity;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

class FeedDetailLoadMoreHandler implements in.srain.cube.views.loadmore.LoadMoreHandler {
	final FeedDetailActivity activity;

	FeedDetailLoadMoreHandler(FeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore(in.srain.cube.views.loadmore.LoadMoreContainer loadMoreContainer) {
		if (AndroidUtils.isNetworkAvailable(activity)) {
			activity.loadComments(false);
		} else {
			activity.showTrips(R.string.server_connect_timeout);
		}
	}
}
