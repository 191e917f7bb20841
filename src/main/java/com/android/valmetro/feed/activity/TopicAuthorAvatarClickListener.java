/*
 * Opens the topic author's zone from the avatar with a right-to-left slide. Taps are ignored while
 * the activity's hideBottomFlag is set, and topicVo must already be bound.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.me.activity.otherZoneActivity;

class TopicAuthorAvatarClickListener implements View.OnClickListener {
    final FeedDetailActivity activity;

    TopicAuthorAvatarClickListener(final FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.hideBottomFlag) {
            otherZoneActivity.start(activity, activity.topicVo.getUid());
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        }
    }
}
