package com.android.valmetro.me;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.FeedDetailActivity;

import feed.FeedAdapter;

/**
 * A tap on a row's body: opens the post's detail from its top (-1).
 */
class TopicDetailReverseListener implements FeedAdapter.TopicVoteListener {
    final MyTabActivity activity;

    TopicDetailReverseListener(MyTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopicVote(TopicVo vo) {
        if (vo != null) {
            FeedDetailActivity.start(activity, vo, -1);
            activity.overridePendingTransition(R.anim.alpha_scale_in, 0);
        }
    }
}
