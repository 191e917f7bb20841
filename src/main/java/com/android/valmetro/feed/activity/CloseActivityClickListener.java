/*
 * Closes the channel detail screen on click and replaces the default exit animation with a
 * left-right slide.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;

class CloseActivityClickListener implements View.OnClickListener {

    final ChannelDetailActivity outerActivity;

    CloseActivityClickListener(ChannelDetailActivity channeldetailactivity) {
        outerActivity = channeldetailactivity;
    }

    public void onClick(View view) {
        outerActivity.finish();
        // overridePendingTransition only takes effect right after finish, so this order matters.
        outerActivity.overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
    }
}
