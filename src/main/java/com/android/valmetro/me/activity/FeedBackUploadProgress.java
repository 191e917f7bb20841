package com.android.valmetro.me.activity;

import com.qiniu.android.storage.UpProgressHandler;

/**
 * A picture's upload progress; the screen shows only its loading dialog, so nothing is drawn.
 */
class FeedBackUploadProgress implements UpProgressHandler {
    final FeedBackActivity.CompressAndUploadTask task;

    FeedBackUploadProgress(FeedBackActivity.CompressAndUploadTask task) {
        this.task = task;
    }

    @Override
    public void progress(String key, double percent) {
    }
}
