/*
 * Opens the profile zone of the user whose uid is on the loaded channel. Before a channel is
 * loaded, the click does nothing.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.me.activity.otherZoneActivity;

class OpenAuthorZoneClickListener implements View.OnClickListener {

    final ChannelDetailActivity outerActivity;

    OpenAuthorZoneClickListener(ChannelDetailActivity channeldetailactivity) {
        outerActivity = channeldetailactivity;
    }

    public void onClick(View view) {
        if (outerActivity.channel != null) {
            otherZoneActivity.start(outerActivity, outerActivity.channel.getUid());
        }
    }
}
