package com.android.valmetro.me.activity;

import com.qiniu.android.storage.UpCancellationSignal;

/**
 * An upload stops once its screen has been closed.
 */
class FeedBackUploadCancellation implements UpCancellationSignal {
    final FeedBackActivity.CompressAndUploadTask task;

    FeedBackUploadCancellation(FeedBackActivity.CompressAndUploadTask task) {
        this.task = task;
    }

    @Override
    public boolean isCancelled() {
        return task.activity().isFinishing();
    }
}
