/*
 * Tracks the follow notification switch: each toggle updates NotifySettingActivity.followEnabled,
 * is logged and is stored under FOLLOW_TOGGLE.
 */
package com.android.valmetro.me.activity;

import com.zcw.togglebutton.ToggleButton;
import com.valmetro.util.AppActionUtils;
import com.valmetro.util.Remember;

class FollowToggleListener implements ToggleButton.OnToggleChanged {
    final NotifySettingActivity activity;

    FollowToggleListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean on) {
        activity.followEnabled = on;
        AppActionUtils.logNotificationToggle(activity,"话题被关注通知");
        // Stores the value just assigned to the activity field.
        Remember.putBoolean("FOLLOW_TOGGLE", activity.followEnabled);
    }
}
