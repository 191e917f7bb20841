/*
 * Dialog button handler that closes the dialog it belongs to and takes no other action.
 */
package com.android.valmetro.feed.activity;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final FeedDetailActivity activity;

    DismissDialogClickListener(final FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
