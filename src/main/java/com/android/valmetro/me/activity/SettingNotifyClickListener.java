/*
 * Opens the notification settings screen from settings.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;

class SettingNotifyClickListener implements View.OnClickListener {
    final SettingActivity activity;
    SettingNotifyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //设置消息提醒
        NotifySettingActivity.start(activity);
        // Follows the launch so the new screen slides in from the right rather than using the
        // default transition.
        activity.overridePendingTransition(R.anim.radar_right_left_in,
                R.anim.radar_right_left_out);
    }
}
