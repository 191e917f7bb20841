/*
 * Load-more handler for the feed list: online it asks the activity for the next page, offline it
 * pages in cached topics from the repository.
 */
package com.android.valmetro.feed;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

class FeedLoadMoreListener implements LoadMoreHandler {
	 final FindTabActivity activity;
	 FeedLoadMoreListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onLoadMore(LoadMoreContainer loadMoreView) {
		if (com.valmetro.util.AndroidUtils.isNetworkAvailable(this.activity)) {
			// false is passed here, where the retry handler passes true for a first load.
			this.activity.loadFeeds(false);
		} else {
			// offline: page in cached topics instead
			int loadCount = activity.feedRepository.loadMoreTopics(null, FindTabActivity.PAGE_SIZE, true);
			// A short page means the end: with a page size of 20, 20 loaded rows keep more pages
			// open, while 12 rows close them.
			activity.feedRepository.setHasMore(loadCount >= FindTabActivity.PAGE_SIZE);
			activity.feedAdapter.notifyDataSetChanged();
			// Posts the activity's refresh message after 200 ms.
			activity.handler.sendEmptyMessageDelayed(FindTabActivity.REFRESH_MSG, 200L);
			// The first flag reports whether the whole list is empty, the second whether more
			// pages remain.
			activity.loadMoreContainer.loadMoreFinish(activity.feedRepository.getTopicList().isEmpty(), loadCount >= FindTabActivity.PAGE_SIZE);
		}
	}
}
