/*
 * Retry handler for the load-error view: online it moves the layout into the loading state and
 * reloads the feed.
 */
package com.android.valmetro.feed;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.AndroidUtils;

class RetryClickListener implements View.OnClickListener {
	 final FindTabActivity activity;
	 RetryClickListener(FindTabActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (AndroidUtils.isNetworkAvailable(activity)) {
			// The state is set before the load starts, so the loading view shows during the
			// request.
			activity.setLayoutState(LoadState.LOADING);
			activity.loadFeeds(true);
		} else {
			// Offline, only the timeout message is shown and the layout state is left unchanged.
			activity.showTrips(R.string.server_connect_timeout);
		}
	}
}
