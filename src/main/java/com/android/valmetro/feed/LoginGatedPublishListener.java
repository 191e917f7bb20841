/*
 * Click handler that closes the create menu popup and then sends guests to login and unregistered
 * users to registration.
 */
package com.android.valmetro.feed;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;

class LoginGatedPublishListener implements View.OnClickListener {
	 final FindTabActivity activity;
	 LoginGatedPublishListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {

		// The popup is dismissed first, whichever branch runs below.
		if (activity.createMenuPopup != null && activity.createMenuPopup.isShowing()) {
			activity.createMenuPopup.dismiss();
		}

		if (!UserSession.isLoggedIn()) {
			InitActivity.start(activity,0);
		} else if (!UserSession.isRegistrationComplete()){
			RegisterPerfectFragment.start(activity);
		// Only the registration branch sets a transition, on the parent activity.
		activity.getParent().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
		} 
	
	}
}
