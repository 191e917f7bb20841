/*
 * Closes the settings screen on click and swaps in the left-to-right slide pair;
 * overridePendingTransition comes right after finish so it applies to that exit.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;

class BackClickListener implements View.OnClickListener {
    final SettingActivity job;

    BackClickListener(SettingActivity job) {
        this.job = job;
    }

    public void onClick(final View view) {
        job.finish();
        job.overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
    }
}
