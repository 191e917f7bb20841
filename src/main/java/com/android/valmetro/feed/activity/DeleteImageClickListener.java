/*
 * Tap handler on the delete-images browser. It shows the delete confirmation only while the image
 * store reports at least one loaded page; with zero pages the tap is ignored.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

class DeleteImageClickListener implements View.OnClickListener {
    final TopicPublishBrowseImagesDeleteActivity activity;

    DeleteImageClickListener(final TopicPublishBrowseImagesDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int sizes = activity.imageStore.countLoadedPages();
        if (sizes != 0) {
            activity.showDeleteConfirm();
        }
    }
}
