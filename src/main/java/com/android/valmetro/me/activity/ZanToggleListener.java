/*
 * Tracks the like notification switch: each toggle updates NotifySettingActivity.zanEnabled, is
 * logged and is stored under ZAN_TOGGLE.
 */
package com.android.valmetro.me.activity;

import com.zcw.togglebutton.ToggleButton;
import com.valmetro.util.AppActionUtils;
import com.valmetro.util.Remember;

class ZanToggleListener implements ToggleButton.OnToggleChanged {
    final NotifySettingActivity activity;

    ZanToggleListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean on) {
        activity.zanEnabled = on;
        AppActionUtils.logNotificationToggle(activity,"帖子被赞通知");
        // Stores the value just assigned to the activity field.
        Remember.putBoolean("ZAN_TOGGLE", activity.zanEnabled);
    }
}
