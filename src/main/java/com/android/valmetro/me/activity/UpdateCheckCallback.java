package com.android.valmetro.me.activity;

import com.android.valmetro.R;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateCheckCallback implements UmengUpdateListener {
    final UpdateCheckClickListener owner;

    UpdateCheckCallback(UpdateCheckClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onUpdateReturned(final int n, final UpdateResponse response) {
        // Status 0 passes the response to UmengUpdateAgent.showUpdateDialog, 1 reports the app is already up to
        // date, and 3 shows the timeout string. Any other status shows nothing.
        switch (n) {
            case 0: {
                UmengUpdateAgent.showUpdateDialog(owner.job, response);
                break;
            }
            case 1: {
                owner.job.showTrip("已是最新版本");
                break;
            }
            case 3: {
                owner.job.showTrips(R.string.server_connect_timeout);
                break;
            }
            default: {
            }
        }
    }
}
