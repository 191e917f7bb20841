/*
 * Opens the instruction web page in ProtocolActivity with the localized instruction string as its
 * title.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.login.ProtocolActivity;

class SettingInstructionClickListener implements View.OnClickListener {

    final SettingActivity activity;

    SettingInstructionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ProtocolActivity.startWithShowTitle(activity,
                "http://www.app.example/instruction.html", activity.getString(R.string.instruction), true);
        // Called after the launch so the page slides in from the right instead of using the
        // default transition.
        activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
