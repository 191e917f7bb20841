/*
 * Settings dialog handler that shows a fixed message through showTrip for any button; unlike the
 * other dialog handlers it does not dismiss the dialog.
 */
package com.android.valmetro.me.activity;

import android.content.DialogInterface;

class OfficialSiteClickListener implements DialogInterface.OnClickListener {
    final SettingActivity job;

    OfficialSiteClickListener(SettingActivity job) {
        this.job = job;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        job.showTrip("跳转官网");
    }
}
