/*
 * Share callback that sends the user through the login and registration checks before opening the
 * topic detail screen in mode 0.
 */
package com.android.valmetro.feed;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;

import feed.FeedAdapter;

class FeedDetailOpenListener implements FeedAdapter.TopicShareListener {
	 final FindTabActivity activity;
	 FeedDetailOpenListener(FindTabActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTopicShare(TopicVo topic) {
		// The checks run in order: a guest goes to the login screen, a logged-in user without a
		// finished registration goes to the registration screen, and only a fully registered user
		// reaches the detail branch.
		if (!UserSession.isLoggedIn()) {
			InitActivity.start(activity,0);
		} else if (!UserSession.isRegistrationComplete()){
			RegisterPerfectFragment.start(activity);
			activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
		}  else {
			// A null topic in the last branch opens nothing.
			if (topic != null) {
				FeedDetailActivity.start(activity,topic,0);
				// This branch animates through the parent activity, while the registration branch
				// above animates on this activity.
				activity.getParent().overridePendingTransition(R.anim.alpha_scale_in,0);
			}
		}
	}
}
