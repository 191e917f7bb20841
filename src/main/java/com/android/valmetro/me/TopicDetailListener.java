/*
 * Opens a post's detail screen from a me-tab row with a fade-and-scale entry and no exit
 * animation; a null post opens nothing.
 */
package com.android.valmetro.me;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.FeedDetailActivity;

import feed.FeedAdapter;

/**
 * A row's comment button: opens the post's detail at its comments (0).
 */
class TopicDetailListener implements FeedAdapter.TopicShareListener {
    final MyTabActivity activity;

    TopicDetailListener(MyTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopicShare(TopicVo vo) {
        if (vo != null) {
            // The body tap passes -1 here instead, so only this argument separates the two
            // entries.
            FeedDetailActivity.start(activity, vo, 0);
            activity.overridePendingTransition(R.anim.alpha_scale_in, 0);
        }
    }
}
