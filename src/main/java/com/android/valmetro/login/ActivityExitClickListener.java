/*
 * Dialog button handler that closes the dialog first and then logs the user out through the owning
 * activity's logout method.
 */
package com.android.valmetro.login;

import android.content.DialogInterface;

class ActivityExitClickListener implements DialogInterface.OnClickListener {
    final BBLBaseActivity activity;

    ActivityExitClickListener(BBLBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.logout();
    }
}
