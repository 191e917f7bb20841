/*
 * Saves the notification settings held by NotifySettingActivity when the bound view is clicked.
 */
package com.android.valmetro.me.activity;

import android.view.View;

class NotifySettingClickListener implements View.OnClickListener {
    final NotifySettingActivity activity;

    NotifySettingClickListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveSettings();
    }
}
