/*
 * Handles the exit item by showing a confirmation dialog with code 1; the click itself does not
 * close the app.
 */
package com.android.valmetro.me.activity;

import android.view.View;

class SettingExitClickListener implements View.OnClickListener {
    final SettingActivity activity;
    SettingExitClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showConfirmDialog(1, "是否退出应用");
    }
}
