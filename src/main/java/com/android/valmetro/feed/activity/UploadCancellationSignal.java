/*
 * Links the upload library's cancellation check to the activity's loading flag.
 */
package com.android.valmetro.feed.activity;

import com.qiniu.android.storage.UpCancellationSignal;

class UploadCancellationSignal implements UpCancellationSignal {
    /**
     * The flag is read on each call, not copied when the signal is built.
     */
    final ChannelListActivity activity;

    UploadCancellationSignal(ChannelListActivity activity) {
        this.activity = activity;
    }

    /**
     * Uploads report cancelled whenever activity.loading is true.
     */
    @Override
    public boolean isCancelled() {
        return activity.loading;
    }
}
