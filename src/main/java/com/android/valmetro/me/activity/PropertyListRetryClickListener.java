/*
 * Reloads the first property-notice page from the retry control and shows the loading state first.
 * Without network it shows only a timeout message and leaves the view state unchanged.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

class PropertyListRetryClickListener implements View.OnClickListener {
    final PropertyListActivity activity;

    PropertyListRetryClickListener(PropertyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(AndroidUtils.isNetworkAvailable(activity)){
            activity.showState(com.android.valmetro.widget.LoadState.LOADING);
            activity.loadFirstPage();
        }else{
            activity.showTrips(R.string.server_connect_timeout);
        }
    }
}
