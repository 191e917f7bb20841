/*
 * Handles a dialog button by closing the dialog; the host fragment it holds is not used by its
 * click.
 */
package com.callatia.valmetro.feed_ui;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final ActListFragment host;

    @SuppressWarnings("WeakerAccess")
    DismissDialogListener(ActListFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
