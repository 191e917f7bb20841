package com.android.valmetro.me.activity;

import android.os.Handler;
import android.os.Message;

class OtherZoneHandler extends Handler {
    final otherZoneActivity job;

    OtherZoneHandler(otherZoneActivity job) {
        this.job = job;
    }

    /**
     * what 0 calls ptrFrame.refreshComplete() and then redraws the list if an adapter exists. what 2 runs
     * refresh(true). A null message or any other code is ignored.
     */
    public void handleMessage(final Message message) {
        if (message == null || message.what != 0) {
            if (message == null || message.what != 2) {
                return;
            }
            job.refresh(true);
        } else {
            job.ptrFrame.refreshComplete();
            if (job.adapter != null) {
                job.adapter.notifyDataSetChanged();
            }
        }
    }
}
