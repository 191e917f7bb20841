/*
 * Closes the settings screen's dialog when its button is pressed; the button index is ignored and
 * nothing else runs.
 */
package com.android.valmetro.me.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SettingActivity job;

    CancelDialogListener(SettingActivity job) {
        this.job = job;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();

    }
}
