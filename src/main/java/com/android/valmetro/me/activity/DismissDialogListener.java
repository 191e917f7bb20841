/*
 * Settings dialog handler that just dismisses the dialog for any button index, leaving the
 * settings activity untouched.
 */
package com.android.valmetro.me.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final SettingActivity job;

    DismissDialogListener(SettingActivity job) {
        this.job = job;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();

    }
}
