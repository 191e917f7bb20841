/*
 * Tracks the post-comment notification switch: each toggle is copied into
 * NotifySettingActivity.commentEnabled, logged and stored under COMMENT_TOGGLE.
 */
package com.android.valmetro.me.activity;

import com.zcw.togglebutton.ToggleButton;
import com.valmetro.util.AppActionUtils;
import com.valmetro.util.Remember;

class CommentToggleListener implements ToggleButton.OnToggleChanged {
    final NotifySettingActivity activity;

    CommentToggleListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean on) {
        activity.commentEnabled = on;
        AppActionUtils.logNotificationToggle(activity,"帖子被评论通知");
        // Saved after the field is updated, so the stored flag and the activity's field agree.
        Remember.putBoolean("COMMENT_TOGGLE", activity.commentEnabled);
    }
}
