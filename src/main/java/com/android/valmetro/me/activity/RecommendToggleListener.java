/*
 * Tracks the recommendation notification switch: each toggle updates
 * NotifySettingActivity.recommentEnabled, is logged and is stored under RECOMMENT_TOGGLE.
 */
package com.android.valmetro.me.activity;

import com.zcw.togglebutton.ToggleButton;
import com.valmetro.util.AppActionUtils;
import com.valmetro.util.Remember;

class RecommendToggleListener implements ToggleButton.OnToggleChanged {
    final NotifySettingActivity activity;

    RecommendToggleListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean on) {
        activity.recommentEnabled = on;
        AppActionUtils.logNotificationToggle(activity,"知了推荐");
        // Stores the value just assigned, so the saved flag and the activity field agree.
        Remember.putBoolean("RECOMMENT_TOGGLE", activity.recommentEnabled);
    }
}
