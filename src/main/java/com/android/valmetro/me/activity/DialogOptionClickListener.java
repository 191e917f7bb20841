/*
 * Settings dialog handler whose action is fixed when it is built: the dialog is dismissed first,
 * then option 0 shows the loading dialog and runs versionTask, and option 1 calls logout2; any
 * other option only dismisses.
 */
package com.android.valmetro.me.activity;

import android.content.DialogInterface;

class DialogOptionClickListener implements DialogInterface.OnClickListener {
    final SettingActivity job;
    private final int option;

    DialogOptionClickListener(SettingActivity job, final int n) {
        this.job = job;
        this.option = n;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
        if (option == 0) {
            job.showLoadingDialog("");
            job.versionTask.execute(new Void[0]);
            return;
        }
        if (option == 1) {
            job.logout2();
        }
    }
}
