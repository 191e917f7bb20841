/*
 * Handles the title bar back button the same way as onBackPressed: it hides the keyboard, then
 * asks before discarding unsent content, or closes at once with the slide-out animation.
 */
package com.android.valmetro.vote;

import android.view.View;

import com.android.valmetro.R;

class BackClickListener implements View.OnClickListener {
	 final PublishVoteActivity activity;

	 BackClickListener(PublishVoteActivity activity) {
		  this.activity = activity;
	 }

	 @Override
	 public void onClick(View v) {
		  activity.forceHideKeyboard();
		  if (!activity.isContentEmpty()) {
			   activity.confirmDiscard();
		  } else {
			   activity.finish();
			   activity.overridePendingTransition(0, R.anim.slide_out_bottom);
		  }
	 }
}
