/*
 * Handles the publish button by sending the user through login or registration completion first
 * when needed. Only a logged-in, fully registered user gets the click logged,
 * GoHomeTabActivity.fetchHomeData(true) called, and the publish screen opened with an empty string
 * argument.
 */
package com.callatia.valmetro.feed_ui;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.home.GoHomeTabActivity;
import com.android.valmetro.home.activity.PublishTopicActivity;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AppActionUtils;

class PublishTopicClickListener implements View.OnClickListener {

    final CircleFeedEventHandler holder;

    @SuppressWarnings("WeakerAccess")
    PublishTopicClickListener(CircleFeedEventHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The checks run in order: a user who is not logged in goes to InitActivity with 0, and a
        // logged-in user whose registration is incomplete goes to RegisterPerfectFragment.
        if (!UserSession.isLoggedIn()) {
            InitActivity.start(holder.activity, 0);
        } else if (!UserSession.isRegistrationComplete()) {
            RegisterPerfectFragment.start(holder.activity);
        } else {
            AppActionUtils.logPublishTopic(holder.activity, holder.activity.getString(R.string.circle), holder.activity.getString(R.string.pictext));
            GoHomeTabActivity.fetchHomeData(true);
            PublishTopicActivity.start(holder.activity, "");
        }
    }
}
