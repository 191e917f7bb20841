/*
 * Dismisses the dialog it is attached to when clicked; showOptionDialog uses it for its cancel
 * button.
 */
package com.valmetro.util;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
