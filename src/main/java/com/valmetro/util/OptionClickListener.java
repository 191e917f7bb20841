/*
 * Turns a tap on row which into listener.onSelected(which + 1), so row 0 reports 1, then
 * dismisses; with a null listener or which equal to options.length it only dismisses.
 */
package com.valmetro.util;

import android.content.DialogInterface;

class OptionClickListener implements DialogInterface.OnClickListener {

    private final AppActionUtils.OnOptionSelectedListener listener;
    private final String[] options;

    OptionClickListener(final AppActionUtils.OnOptionSelectedListener listener, final String[] options) {
        this.listener = listener;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(listener!=null&&which!=options.length)
            listener.onSelected(which + 1);
        dialog.dismiss();
    }
}
