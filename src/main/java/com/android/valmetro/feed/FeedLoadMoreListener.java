package com.android.valmetro.feed;

import in.srain.cube.views.loadmore.a_2;
import in.srain.cube.views.loadmore.d_2;

/**
 * Online, the next page comes from the network. Offline, it comes from the local topic cache.
 */
class FeedLoadMoreListener implements d_2 {
	 final FindTabActivity activity;
	 FeedLoadMoreListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void a(a_2 loadMoreView) {
		if (com.valmetro.util.AndroidUtils.isNetworkAvailable(this.activity)) {
			this.activity.loadFeeds(false);
		} else {
			// offline: page in cached topics instead
			int loadRequiredCount = 20;
			int loadCount = activity.feedRepository.loadMoreTopics(null, loadRequiredCount, true);
			// Paging continues only if the cache filled a whole page of 20. A short page, such as
			// 13, ends it.
			activity.feedRepository.setHasMore(loadCount >= loadRequiredCount);
			activity.feedAdapter.notifyDataSetChanged();
			activity.handler.sendEmptyMessageDelayed(0, 200L);
			activity.loadMoreContainer.a(activity.feedRepository.getTopicList().isEmpty(), true);
		}
	}
}
