/*
 * Handles the discard choice of the unsent-content dialog: it empties the page cache of picked
 * images, closes the dialog, then finishes the activity with the same slide-out animation
 * onBackPressed uses.
 */
package com.android.valmetro.home.activity;

import android.content.DialogInterface;

import com.android.valmetro.R;

class DiscardDialogListener implements DialogInterface.OnClickListener {
    final PublishTopicActivity activity;

    DiscardDialogListener(PublishTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.pageCache.clearPages();
        dialog.dismiss();
        activity.finish();
        activity.overridePendingTransition(0, R.anim.slide_out_bottom);
    }
}
