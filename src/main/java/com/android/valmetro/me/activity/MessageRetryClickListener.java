/*
 * Reloads the first message page from the retry control and shows the loading state before the
 * request. Without network it shows only a timeout message and leaves the view state unchanged.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.AndroidUtils;

class MessageRetryClickListener implements View.OnClickListener {
    final MessageListActivity activity;

    MessageRetryClickListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(AndroidUtils.isNetworkAvailable(activity)){
            activity.showState(LoadState.LOADING);
            activity.loadFirstPage();
        }else{
            activity.showTrips(R.string.server_connect_timeout);
        }
    }
}
