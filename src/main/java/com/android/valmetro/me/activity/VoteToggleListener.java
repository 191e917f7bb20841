/*
 * Tracks the vote notification switch: each toggle updates NotifySettingActivity.voteEnabled, is
 * logged and is stored under VOTE_TOGGLE.
 */
package com.android.valmetro.me.activity;

import com.zcw.togglebutton.ToggleButton;
import com.valmetro.util.AppActionUtils;
import com.valmetro.util.Remember;

class VoteToggleListener implements ToggleButton.OnToggleChanged {
    final NotifySettingActivity activity;

    VoteToggleListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean on) {
        activity.voteEnabled = on;
        AppActionUtils.logNotificationToggle(activity,"帖子被投票通知");
        // Stores the value just assigned to the activity field.
        Remember.putBoolean("VOTE_TOGGLE", activity.voteEnabled);
    }
}
