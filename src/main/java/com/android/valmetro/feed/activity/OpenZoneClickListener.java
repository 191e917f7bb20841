/*
 * Opens the profile zone of a user id fixed when the listener is built, whichever channel is
 * currently shown.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.me.activity.otherZoneActivity;

class OpenZoneClickListener implements View.OnClickListener {

    final ChannelDetailActivity outerActivity;

    private final String userId;

    OpenZoneClickListener(ChannelDetailActivity channeldetailactivity, String s) {
        outerActivity = channeldetailactivity;
        userId = s;
    }

    public void onClick(View view) {
        otherZoneActivity.start(outerActivity, userId);
    }
}
