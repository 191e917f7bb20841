/*
 * Loads the next page when the feed list reaches its end. Online, it asks the fragment to request
 * the page after the last loaded topic; offline, it pages through cached topics and closes the
 * load-more state itself.
 */
package com.callatia.valmetro.feed_ui;

import app.constants.AppConstants;
import com.valmetro.util.AndroidUtils;
import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

class FeedLoadMoreHandler implements LoadMoreHandler {
    final FeedListFragment fragment;

    @SuppressWarnings("WeakerAccess")
    FeedLoadMoreHandler(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        if (AndroidUtils.isNetworkAvailable(fragment.getActivity())) {
            fragment.requestFeeds(false);
        } else {
            // offline: page through the cached topics instead
            int count = fragment.feedDataManager.loadMoreTopics(null, AppConstants.PAGE_SIZE_DEFAULT, true);
            fragment.feedDataManager.setHasMore(count >= AppConstants.PAGE_SIZE_DEFAULT);
            fragment.adapter.notifyDataSetChanged();
            // Closes the pull header through FeedHandler after 200 ms.
            fragment.handler.sendEmptyMessageDelayed(FeedListFragment.MSG_REFRESH, 200);
            // The first argument reports whether the list is empty, the second whether more topics
            // remain.
            fragment.loadMoreContainer.loadMoreFinish(fragment.feedDataManager.getTopicList().isEmpty(), count >= AppConstants.PAGE_SIZE_DEFAULT);
        }
    }
}
