/*
 * Handles taps on the feed title bar's right button by opening the community selection screen in
 * change mode, then asking the activity's parent to play the slide-from-bottom transition.
 */
package com.android.valmetro.feed;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.login.SelectCommunityActivity;

class CommunitySelectClickListener implements View.OnClickListener {
	final FeedEventHandler owner;
	
	CommunitySelectClickListener(FeedEventHandler eventHandler) {
		owner = eventHandler;
	}

	@Override
	public void onClick(View view) {
		SelectCommunityActivity.startWithChangeFlag(owner.activity, true);
		owner.activity.getParent().overridePendingTransition(R.anim.slide_in_bottom,
				R.anim.slide_out_bottom);
	}
}
