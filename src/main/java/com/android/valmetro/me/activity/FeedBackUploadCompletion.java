package com.android.valmetro.me.activity;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import com.android.valmetro.R;

import org.json.JSONObject;

/**
 * One picture's upload ended. Its key is kept under its local path; when every picked picture has
 * its key, the feedback is sent. A failed upload ends the sending.
 */
class FeedBackUploadCompletion implements UpCompletionHandler {
    final FeedBackActivity.CompressAndUploadTask task;

    FeedBackUploadCompletion(FeedBackActivity.CompressAndUploadTask task) {
        this.task = task;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        FeedBackActivity activity = task.activity();
        if (!activity.sending) {
            return;
        }
        if (info == null || info.error != null || response == null) {
            activity.imageTags.clear();
            activity.sending = false;
            activity.dismissLoadingDialog();
            activity.showTrips(R.string.feedback_upload_fail);
            return;
        }
        activity.imageTags.put(task.imagePath, key);
        if (activity.imageTags.size() == activity.attachments.countLoaded()) {
            FeedBackSubmitListener.send(activity);
        }
    }
}
