/*
 * Handles taps on the error panel's retry text. With a network connection it starts a full refetch
 * and shows the loading panel; without one it only shows a timeout message, and the error panel
 * stays.
 */
package com.android.valmetro.home;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.AndroidUtils;

class RetryClickListener implements View.OnClickListener {
    final GoHomeTabActivity homeActivity;

    RetryClickListener(GoHomeTabActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        if (AndroidUtils.isNetworkAvailable(homeActivity)) {
            homeActivity.fetchHomeData(false);
            homeActivity.showPageState(LoadState.LOADING);
        } else {
            homeActivity.showTrips(R.string.server_connect_timeout);
        }
    }
}
