/*
 * Routes messages to a ClassifySortActivity on the thread whose looper this Handler was bound to
 * when built: what 0 ends a pull refresh and redraws the list, what 2 reloads data, and any other
 * value is ignored.
 */
package com.android.valmetro.home.activity;

import android.os.Handler;
import android.os.Message;

class ClassifySortHandler extends Handler {
    final ClassifySortActivity activity;

    ClassifySortHandler(ClassifySortActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0) {
            activity.ptrFrame.refreshComplete();
            activity.adapter.notifyDataSetChanged();
        } else if (message.what == 2) {
            activity.loadData(true);
        }
    }
}
