/*
 * Opens the invite page in ProtocolActivity from the settings screen, with EXTRA_SHOW_TITLE set to
 * true, and slides in from the right.
 */
package com.android.valmetro.me.activity;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.login.ProtocolActivity;

import api.ApiHelper;

class InviteClickListener implements View.OnClickListener {
    final SettingActivity job;

    InviteClickListener(SettingActivity job) {
        this.job = job;
    }

    public void onClick(final View view) {
        final Intent intent = new Intent(job, ProtocolActivity.class);
        intent.putExtra(ProtocolActivity.EXTRA_SHOW_TITLE, true);
        // The invite address goes through ApiHelper.buildDispatcherUrl and is sent under the "url"
        // extra.
        intent.putExtra("url", ApiHelper.buildDispatcherUrl("http://core.chatapp.example/dispatcher/invite"));
        job.startActivity(intent);
        job.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
