/*
 * Retry button handler: with a network it reloads and shows the loading state, without one it
 * shows the connection-timeout message.
 */
package com.android.valmetro.discovery;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.AndroidUtils;

class DiscoveryRetryListener implements View.OnClickListener {
    final DiscoveryActivity activity;

    DiscoveryRetryListener(DiscoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AndroidUtils.isNetworkAvailable(activity)) {
            activity.requestData();
            // The loading state is set after the request starts; the subscriber later switches it
            // to content or error.
            activity.showState(LoadState.LOADING);
        } else {
            activity.showTrips(R.string.server_connect_timeout);
        }
    }
}
