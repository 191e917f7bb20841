/*
 * Follow-button handler for the channel detail screen. It runs a chain of checks: it sends the
 * user to login or to registration completion, or shows a message when there is no network or no
 * channel has loaded yet. Only then does it send a follow vote tagged with followTag.
 * ChannelDetailEventHandler matches the reply by that tag and flips the local state.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import api.TopicApi;

import com.android.valmetro.R;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AndroidUtils;

class FollowClickListener implements View.OnClickListener {

    final ChannelDetailActivity outerActivity;

    FollowClickListener(ChannelDetailActivity channeldetailactivity) {
        outerActivity = channeldetailactivity;
    }

    public void onClick(View view) {
        String s = null;
        UserSession.getInstance();
        if (!UserSession.isLoggedIn()) {
            InitActivity.start(outerActivity, 0);
        } else if (!UserSession.isRegistrationComplete()) {
            RegisterPerfectFragment.start(outerActivity);
            outerActivity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        } else if (!AndroidUtils.isNetworkAvailable(outerActivity)) {
            outerActivity.showTrips(R.string.server_connect_timeout);
        } else if (!outerActivity.selected) {
            outerActivity.showTrip("\u8BF7\u5237\u65B0\u83B7\u53D6\u6700\u65B0\u6570\u636E");
        } else {
            if (outerActivity.channel != null) {
                s = outerActivity.channel.getTopicId();
            }
            if (outerActivity.channel != null) {
                String s1 = outerActivity.channel.getIsFollow();
                // Requests the opposite of the current state: "0" asks for "1", and any other
                // value asks for "0".
                TopicApi.voteTopic(s, outerActivity.followTag, "http://service.example/topic/follow",
                                         "0".equalsIgnoreCase(s1) ? "1" : "0");
            }
        }
    }
}
