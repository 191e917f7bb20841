/*
 * Vote callback from FeedAdapter that opens FeedDetailActivity for the topic with a third argument
 * of -1 and a fade-scale entry animation; null topics are ignored.
 */
package com.android.valmetro.me.activity;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import feed.FeedAdapter;

class OpenDetailDefaultListener implements
        FeedAdapter.TopicVoteListener {
    final otherZoneActivity activity;

    OpenDetailDefaultListener(otherZoneActivity otherZoneactivity) {
        activity = otherZoneactivity;
    }

    @Override
    public void onTopicVote(TopicVo vo) {
        if (vo != null) {
            FeedDetailActivity.start(activity, vo, -1);
            // An exit animation of 0 gives the current screen no transition.
            activity.overridePendingTransition(R.anim.alpha_scale_in, 0);
        }
    }
}
