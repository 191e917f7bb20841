/*
 * Post button on the other-zone screen. It checks login, then registration completeness, and only
 * when both pass calls openChat on the activity.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;

class PostClickListener implements View.OnClickListener {
    final otherZoneActivity activity;

    PostClickListener(otherZoneActivity otherZoneactivity) {
        activity = otherZoneactivity;
    }

    @Override
    public void onClick(View v) {
        if (!UserSession.isLoggedIn()) {
            // Not logged in: start the login flow with argument 0 and stop.
            InitActivity.start(activity, 0);
            return;
        }

        if (!UserSession.isRegistrationComplete()) {
            // Registration incomplete: show the completion screen with a right-to-left slide and
            // return before openChat.
            RegisterPerfectFragment.start(activity);
            activity.overridePendingTransition(R.anim.radar_right_left_in,
                    R.anim.radar_right_left_out);
            return;
        }
        activity.openChat();

    }
}
