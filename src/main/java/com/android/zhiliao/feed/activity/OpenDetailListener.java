package com.android.zhiliao.feed.activity;

import com.android.zhiliao.R;
import com.android.zhiliao.db.data.TopicVo;

import feed.FeedAdapter;

class OpenDetailListener implements FeedAdapter.TopicVoteListener {
    final ChannelListActivity activity;

    OpenDetailListener(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopicVote(TopicVo topic) {
        // Opens the detail with -1, the same value ItemDetailListener passes; the share path
        // passes 0.
        FeedDetailActivity.start(activity, topic, -1);
        activity.overridePendingTransition(R.anim.alpha_scale_in, 0);
    }
}
