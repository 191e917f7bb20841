/*
 * Tracks the comment-reply notification switch: each toggle is logged, copied into
 * NotifySettingActivity.toCommentEnabled and stored under SETTING_TOCOMMENT_TOGGLE.
 */
package com.android.valmetro.me.activity;

import com.zcw.togglebutton.ToggleButton;
import com.valmetro.util.AppActionUtils;
import com.valmetro.util.Remember;

class CommentReplyToggleListener implements ToggleButton.OnToggleChanged {
    final NotifySettingActivity activity;

    CommentReplyToggleListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean on) {
        AppActionUtils.logNotificationToggle(activity,"评论被回复通知");
        activity.toCommentEnabled = on;
        // Stores the field just assigned, so the saved value matches the switch's latest state.
        Remember.putBoolean("SETTING_TOCOMMENT_TOGGLE", activity.toCommentEnabled);
    }
}
