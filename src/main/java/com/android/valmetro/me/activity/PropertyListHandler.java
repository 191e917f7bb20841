/*
 * Handles messages for PropertyListActivity on the looper of the thread that created it. Message 0
 * redraws the list and message 2 reloads the first page; other codes are ignored.
 */
package com.android.valmetro.me.activity;

import android.os.Handler;
import android.os.Message;

class PropertyListHandler  extends Handler {
    final PropertyListActivity activity;

    PropertyListHandler(PropertyListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.adapter.notifyDataSetChanged();
        } else if (msg.what == 2) {
            activity.loadFirstPage();
        }
    }
}
