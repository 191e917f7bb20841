/*
 * Click handler that sends a tap on its view to the owning activity's onBackPressed, so the tap
 * behaves exactly like the system back key.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener {

    final TopicPublishBrowseImagesDeleteActivity outerActivity;

    BackButtonClickListener(TopicPublishBrowseImagesDeleteActivity topicpublishbrowseimagesdeleteactivity) {
        outerActivity = topicpublishbrowseimagesdeleteactivity;
    }

    public void onClick(View view) {
        outerActivity.onBackPressed();
    }
}
