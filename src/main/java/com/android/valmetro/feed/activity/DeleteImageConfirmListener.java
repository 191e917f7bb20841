/*
 * Confirm button of the delete-image dialog. It dismisses the dialog, removes the current page
 * from imageStore and redraws the pager. With no pages left it leaves the screen; otherwise it
 * updates the one-based "n/total" title.
 */
package com.android.valmetro.feed.activity;

import android.content.DialogInterface;

class DeleteImageConfirmListener implements DialogInterface.OnClickListener {

    final TopicPublishBrowseImagesDeleteActivity outerActivity;

    DeleteImageConfirmListener(TopicPublishBrowseImagesDeleteActivity topicpublishbrowseimagesdeleteactivity) {
        outerActivity = topicpublishbrowseimagesdeleteactivity;
    }

    /**
     * Removes the image at currentIndex, then refreshes the pager. With no images left it leaves
     * the screen.
     */
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        outerActivity.imageStore.getPages().remove(outerActivity.currentIndex);
        outerActivity.adapter.notifyDataSetChanged();
        if (outerActivity.imageStore.countLoadedPages() == 0) {
            outerActivity.onBackPressed();
        } else if (outerActivity.currentIndex + 1 <= outerActivity.imageStore.countLoadedPages()) {
            outerActivity.mTitleHeaderBar.setTitle((new StringBuilder(String.valueOf(outerActivity.currentIndex + 1))).append("/").append(outerActivity.imageStore.countLoadedPages()).toString());
        }
    }
}
