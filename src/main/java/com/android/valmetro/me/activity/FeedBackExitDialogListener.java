/*
 * Confirms discarding unsent feedback: it closes the dialog, finishes the feedback screen and sets
 * the left-to-right exit animation.
 */
package com.android.valmetro.me.activity;

import android.content.DialogInterface;

import com.android.valmetro.R;

/**
 * "确定" in the discard dialog: leaves without sending.
 */
class FeedBackExitDialogListener implements DialogInterface.OnClickListener {
    final FeedBackActivity activity;

    FeedBackExitDialogListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
        // Runs right after finish() so that the closing screen uses these animations instead of
        // the default ones.
        activity.overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
    }
}
