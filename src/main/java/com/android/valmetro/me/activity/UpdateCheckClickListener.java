package com.android.valmetro.me.activity;

import android.view.View;

import com.umeng.update.UmengUpdateAgent;

class UpdateCheckClickListener implements View.OnClickListener {
    final SettingActivity job;

    UpdateCheckClickListener(SettingActivity job) {
        this.job = job;
    }

    /**
     * The callback is registered before forceUpdate(job), so any result that follows has a listener.
     */
    public void onClick(final View view) {
        UmengUpdateAgent.setDefault();
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new UpdateCheckCallback(this));
        UmengUpdateAgent.forceUpdate(job);
    }
}
