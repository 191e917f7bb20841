package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.feed.support.UploadImageInfo;

import api.PostApi;
import api.SocialApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The send button. Empty feedback gets the screen's own message. With pictures, an upload token is
 * asked for first (FeedBackMessageHandler) and each picture uploaded; the feedback goes out with
 * their keys once all are up (FeedBackUploadCompletion).
 */
class FeedBackSubmitListener implements View.OnClickListener {
    static final String FEEDBACK_URL = "http://core.example/feedback";
    /** data2 of this screen's upload-token reply. */
    static final String UPLOAD_TAG = "FeedBackActivity";

    final FeedBackActivity activity;

    FeedBackSubmitListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.sending || !activity.hasContent(true)) {
            return;
        }
        activity.forceHideKeyboard();
        activity.sending = true;
        activity.showLoadingDialog("");
        activity.imageTags.clear();
        if (activity.attachments.countLoaded() > 0) {
            PostApi.requestUpload(UPLOAD_TAG, "1");
        } else {
            send(activity);
        }
    }

    /** Sends the text with the uploaded keys, in the grid's order. */
    static void send(FeedBackActivity activity) {
        List<String> keys = new ArrayList<String>();
        for (UploadImageInfo page : activity.attachments.getPages()) {
            if (page.isPickedImage() && activity.imageTags.containsKey(page.getImagePath())) {
                keys.add(activity.imageTags.get(page.getImagePath()));
            }
        }
        SocialApi.submitFeedback(FEEDBACK_URL, keys, activity.feedbackInput.getText().toString().trim());
    }
}
