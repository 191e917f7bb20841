package com.android.valmetro.me.activity;

import android.content.DialogInterface;

/**
 * "取消" in the discard dialog: stays on the screen.
 */
class FeedBackCancelDialogListener implements DialogInterface.OnClickListener {
    final FeedBackActivity activity;

    FeedBackCancelDialogListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
