/*
 * Closes whichever dialog it is attached to for any button index, so one instance can serve any
 * button of the channel screen's dialogs.
 */
package com.android.valmetro.feed.activity;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog it is attached to.
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
    final ChannelListActivity activity;

    DismissDialogListener(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int j) {
        dialog.dismiss();
    }
}
