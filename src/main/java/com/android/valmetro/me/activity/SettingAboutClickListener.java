/*
 * Opens the About screen from settings.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;

class SettingAboutClickListener implements View.OnClickListener {
    final SettingActivity activity;
    SettingAboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AboutActivity.start(activity);
        // Called right after the launch so the About screen slides in from the right instead of
        // using the default transition.
        activity.overridePendingTransition(R.anim.radar_right_left_in,
                R.anim.radar_right_left_out);
    }
}
