/*
 * Vote callback that opens the topic detail screen directly, with -1 as the third argument, no
 * login check and a fade-scale entry animation.
 */
package com.android.valmetro.feed.activity;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;

import feed.FeedAdapter;

class OpenDetailListener implements FeedAdapter.TopicVoteListener {
    final ChannelListActivity activity;

    OpenDetailListener(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopicVote(TopicVo topic) {
        FeedDetailActivity.start(activity, topic, -1);
        activity.overridePendingTransition(R.anim.alpha_scale_in, 0);
    }
}
