/*
 * Load-more callback for the channel list. Online, it asks the activity for the next page.
 * Offline, it pages through topicStore and finishes the load-more state itself.
 */
package com.android.valmetro.feed.activity;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

import com.valmetro.util.AndroidUtils;

class ChannelLoadMoreListener implements LoadMoreHandler {

    final ChannelListActivity outerActivity;

    ChannelLoadMoreListener(ChannelListActivity channellistactivity) {
        outerActivity = channellistactivity;
    }

    public void onLoadMore(LoadMoreContainer loadmorecontainer) {
        if (AndroidUtils.isNetworkAvailable(outerActivity)) {
            outerActivity.requestPage(false);
        } else {
            // offline: page through the locally stored topics
            int i = outerActivity.topicStore.loadMoreTopics(null, outerActivity.channelId, ChannelListActivity.PAGE_SIZE, true);
            outerActivity.topicStore.setEnabled(i >= ChannelListActivity.PAGE_SIZE);
            outerActivity.adapter.notifyDataSetChanged();
            // Message 0 makes ChannelListHandler end the refresh animation half a second later.
            outerActivity.handler.sendEmptyMessageDelayed(0, 500);
            // The first argument reports an empty list; the second says whether more may exist.
            outerActivity.loadMoreContainer.loadMoreFinish(outerActivity.topicStore.getTopics().isEmpty(), i >= ChannelListActivity.PAGE_SIZE);
        }
    }
}
