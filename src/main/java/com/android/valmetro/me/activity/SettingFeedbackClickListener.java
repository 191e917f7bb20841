/*
 * Opens the feedback screen from settings with the default transition, since no animation is
 * overridden.
 */
package com.android.valmetro.me.activity;

import android.view.View;

class SettingFeedbackClickListener implements View.OnClickListener {
    final SettingActivity activity;
    SettingFeedbackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FeedBackActivity.start(activity);
    }
}
