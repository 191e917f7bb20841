package com.android.valmetro.me;

import android.view.View;

import com.android.valmetro.me.activity.SettingActivity;

/**
 * The settings icon at the top left of the me tab.
 */
class SettingClickListener implements View.OnClickListener {
    final MyTabActivity tabActivity;

    SettingClickListener(MyTabActivity myTabActivity) {
        this.tabActivity = myTabActivity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.start(this.tabActivity);
    }
}
