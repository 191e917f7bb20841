/*
 * Dialog button handler that only dismisses the dialog it was called from, for any button index.
 */
package com.android.valmetro.feed.activity;

import android.content.DialogInterface;

class DismissDialogClickListener2 implements android.content.DialogInterface.OnClickListener {

    final TopicPublishBrowseImagesDeleteActivity outerActivity;

    DismissDialogClickListener2(TopicPublishBrowseImagesDeleteActivity topicpublishbrowseimagesdeleteactivity) {
        outerActivity = topicpublishbrowseimagesdeleteactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
