/*
 * Publish-button handler for the feed screen that routes by account state. A signed-out user goes
 * to InitActivity. A user whose registration is unfinished goes to RegisterPerfectFragment with a
 * right-to-left slide. A fully registered user has the action logged, home data refetched and
 * PublishTopicActivity opened.
 */
package com.android.valmetro.feed;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.home.GoHomeTabActivity;
import com.android.valmetro.home.activity.PublishTopicActivity;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AppActionUtils;

class FeedPublishClickListener implements View.OnClickListener {

    final FeedEventHandler holder;

    FeedPublishClickListener(FeedEventHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!UserSession.isLoggedIn()) {
            InitActivity.start(this.holder.activity, 0);
        } else if (UserSession.isRegistrationComplete()) {
            String somewhere = this.holder.activity.getString(R.string.circle);
            String what = this.holder.activity.getString(R.string.pictext);
            AppActionUtils.logPublishTopic(this.holder.activity, somewhere, what);
            GoHomeTabActivity.fetchHomeData(true);
            PublishTopicActivity.start(this.holder.activity, "");
            // The slide-from-bottom transition is set on the parent activity, so this path expects
            // the feed activity to be hosted inside one; the registration path sets its transition
            // on the feed activity itself.
            this.holder.activity.getParent().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        } else {
            RegisterPerfectFragment.start(this.holder.activity);
            this.holder.activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        }
    }
}
