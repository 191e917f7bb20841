/*
 * Opens the zone of the user captured at construction, using that user's getAttr1 value as the id.
 * Taps are ignored while the activity's hideBottomFlag is set.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.db.data.UserVo;
import com.android.valmetro.me.activity.otherZoneActivity;

class UserAvatarClickListener implements View.OnClickListener {
    final FeedDetailActivity activity;
    private final UserVo user;

    UserAvatarClickListener(final FeedDetailActivity activity, final UserVo user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        if (!activity.hideBottomFlag)

            otherZoneActivity.start(activity, user.getAttr1());
    }
}
