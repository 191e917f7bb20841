/*
 * Main-thread message handler for the channel list screen that picks an action by message code.
 */
package com.android.valmetro.feed.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class ChannelListHandler extends Handler {

    final ChannelListActivity outerActivity;

    ChannelListHandler(ChannelListActivity channellistactivity) {
        outerActivity = channellistactivity;
    }

    public void handleMessage(Message message) {
        Log.i("dcc", (new StringBuilder("handleMessage msg.what=")).append(message.what).toString());
        // Code 0 ends the pull-to-refresh animation and redraws the list; ChannelLoadMoreListener
        // posts it 500 ms after an offline page. Code 2 starts refreshData(true). Other codes are
        // only logged.
        if (message.what == 0) {
            outerActivity.refreshLayout.refreshComplete();
            outerActivity.adapter.notifyDataSetChanged();
        } else if (message.what == 2) {
            outerActivity.refreshData(true);
        }
    }
}
