/*
 * Refresh button handler: when online it starts an endless spin on the refresh button, requests
 * the recommended feed and disables the button.
 */
package com.android.valmetro.feed;

import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

import api.FeedApi;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

class RefreshFeedClickListener implements View.OnClickListener {
	 final FindTabActivity activity;
	 RefreshFeedClickListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// Offline, a timeout message is shown and the button and animation are left as they are.
		if (!AndroidUtils.isNetworkAvailable(this.activity)) {
			this.activity.showTrip(activity.getResources().getString(R.string.server_connect_timeout));
			return;
		}
					// stop a spin that is still running before starting a new one
					if (this.activity.titleText != null
							&& this.activity.titleText.isRunning()) {
						// Any exception from cancel is swallowed so the new spin can still start.
						try{
							this.activity.titleText.cancel();
						}catch(Exception e){
							
						}
					}
					// The pivot is set to the button's centre, so a 48 by 48 pixel button turns
					// about (24, 24) and does not swing around its corner.
					ViewHelper.setPivotX(this.activity.refreshButton, 0.5f * this.activity.refreshButton.getWidth());
					ViewHelper.setPivotY(
							this.activity.refreshButton, 0.5f * this.activity.refreshButton.getHeight());
					// 0 to 3600 degrees is ten full turns per 2000 ms cycle, and the -1 repeat
					// count makes it run without end until it is cancelled.
					this.activity.titleText = ObjectAnimator.ofFloat(
							this.activity.refreshButton, "rotation",
							new float[] { 0f, 3600f });
					this.activity.titleText.setRepeatCount(-1);
					this.activity.titleText.setDuration(2000L);
					// The animator is kept in the activity's titleText field, so the next click
					// can find it and cancel it.
					this.activity.titleText.start();
					FeedApi.loadRecommend("http://core.feedapp.example/feeds/others");
					// Disabling the button stops a second request while this one is pending.
					this.activity.refreshButton.setEnabled(false);
				
	}
}
