/*
 * Publish button handler that closes the create menu popup, then routes to login, registration or
 * the topic publishing screen depending on the session.
 */
package com.android.valmetro.feed;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.home.activity.PublishTopicActivity;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;

class PublishClickListener implements View.OnClickListener {
	 final FindTabActivity activity;
	 PublishClickListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {

		// The popup is closed before any screen starts, in every branch.
		if (activity.createMenuPopup != null && activity.createMenuPopup.isShowing()) {
			activity.createMenuPopup.dismiss();
		}

		// A guest goes to login, a logged-in user without a finished registration goes to
		// registration, and only a fully registered user opens the publish screen.
		if (!UserSession.isLoggedIn()) {
			InitActivity.start(activity,0);
		} else if (!UserSession.isRegistrationComplete()){
			RegisterPerfectFragment.start(activity);
		} else {
			Intent intent = new Intent(activity, PublishTopicActivity.class);
			activity.startActivity(intent);
		}
		// This slide-from-bottom transition runs after all three branches, always on the parent
		// activity.
		activity.getParent().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

	}
}
