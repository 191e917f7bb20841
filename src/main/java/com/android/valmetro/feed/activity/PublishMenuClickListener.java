/*
 * Publish button on the channel list. After the login and registration checks, it logs the action
 * and opens the publish screen that matches the channel's topic attribute. The new screen slides
 * in from the bottom.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.home.activity.PublishTopicActivity;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.vote.PublishVoteActivity;
import com.valmetro.util.AppActionUtils;

class PublishMenuClickListener implements View.OnClickListener {

    final ChannelListActivity outerActivity;

    PublishMenuClickListener(ChannelListActivity channellistactivity) {
        outerActivity = channellistactivity;
    }

    public void onClick(View view) {
        UserSession.getInstance();
        if (!UserSession.isLoggedIn()) {
            InitActivity.start(outerActivity, 0);
        } else if (!UserSession.isRegistrationComplete()) {
            RegisterPerfectFragment.start(outerActivity);
            outerActivity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        } else if (outerActivity.channel != null) {
            String s = outerActivity.channel.getTopicAttr();
            // "301" opens the topic editor and "303" opens the vote editor, both for this
            // channelId. Any other attribute opens nothing, but the transition below is still set.
            if ("301".equalsIgnoreCase(s)) {
                AppActionUtils.logPublishTopic(outerActivity, outerActivity.getString(R.string.topiclist), outerActivity.getString(R.string.pictext));
                PublishTopicActivity.start(outerActivity, outerActivity.channelId);
            } else if ("303".equalsIgnoreCase(s)) {
                AppActionUtils.logPublishTopic(outerActivity, outerActivity.getString(R.string.topiclist), outerActivity.getString(R.string.vote));
                PublishVoteActivity.start(outerActivity, outerActivity.channelId);
            }
            outerActivity.overridePendingTransition(R.anim.slide_in_bottom, 0);
        }
    }
}
