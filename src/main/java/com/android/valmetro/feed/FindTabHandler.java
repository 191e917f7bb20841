/*
 * Message handler for FindTabActivity that logs every message it gets. REFRESH_MSG closes the
 * pull-to-refresh header and redraws the feed. RETRY_MSG reloads the first page if the network is
 * up. Other codes do nothing more.
 */
package com.android.valmetro.feed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class FindTabHandler extends Handler {
    final FindTabActivity activity;

    FindTabHandler(FindTabActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Log.i("dcc", new StringBuilder().append("handleMessage msg.what=").append(msg.what).toString());
        switch (msg.what) {
            case FindTabActivity.REFRESH_MSG:
                this.activity.refreshLayout.refreshComplete();
                this.activity.feedAdapter.notifyDataSetChanged();
                break;
            case FindTabActivity.RETRY_MSG:
                this.activity.loadFeedWhenOnline(true);
                break;
        }
    }
}
