/*
 * Retries loading from the error panel: with a network available it reissues requestDiscovery and
 * shows the loading panel, otherwise it shows the connect-timeout message and leaves the error
 * panel in place.
 */
package com.callatia.valmetro.discovery.ui;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.AndroidUtils;

class RetryClickListener implements View.OnClickListener {
	final DiscoveryActivity activity;

	RetryClickListener(DiscoveryActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		boolean netState = AndroidUtils.isNetworkAvailable(activity);
		if (netState) {
			activity.requestDiscovery();
			activity.showPageState(LoadState.LOADING);
		} else {
			activity.showTrips(R.string.server_connect_timeout);
		}
   }
}
