/*
 * Opens the rules page in ProtocolActivity with the protocol string as its title and the flag
 * passed as true. It then slides the new screen in from the right.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.login.ProtocolActivity;

/**
 * The rules link on the about screen: opens the user agreement page.
 */
class RulesLinkClickListener implements View.OnClickListener {
    final AboutActivity activity;

    RulesLinkClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ProtocolActivity.startWithShowTitle(activity, "http://www.app-server.example/rules.html",
                activity.getString(R.string.protocol), true);
        // Set right after the start call so that this transition replaces the default one.
        activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
