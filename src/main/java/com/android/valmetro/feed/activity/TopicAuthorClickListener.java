/*
 * Opens otherZoneActivity for the topic's uid with a right-to-left slide when hideBottomFlag is
 * clear, the same as the avatar handler but on another view. It needs topicVo set before any tap.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.me.activity.otherZoneActivity;

class TopicAuthorClickListener implements View.OnClickListener {
    final FeedDetailActivity activity;

    TopicAuthorClickListener(final FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.hideBottomFlag) {
            otherZoneActivity.start(activity, activity.topicVo.getUid());
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        }
    }
}
