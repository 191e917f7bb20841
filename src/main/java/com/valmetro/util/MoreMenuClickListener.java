/*
 * Handles taps in the more dialog: it dismisses first, then row 0 opens showOptionDialog with the
 * stored activity, string-array id and listener, row 1 reports -1 unless that row is 取消, and row 2
 * does nothing more.
 */
package com.valmetro.util;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.List;

class MoreMenuClickListener implements DialogInterface.OnClickListener {

    private final AppActionUtils.OnOptionSelectedListener listener;
    private final int requestCode;
    private final Activity activity;
    private final List items;
    MoreMenuClickListener (final Activity activity, final int requestCode, final AppActionUtils.OnOptionSelectedListener listener,final List items) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.listener = listener;
        this.items=items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if(which==0){//举报
            AppActionUtils.showOptionDialog(activity,requestCode,listener);
        }else if(which==1){
            // showMoreDialog appends 取消 last, so it sits at index 1 only when one option was
            // passed in.
            if(!((String)items.get(1)).equalsIgnoreCase("取消"))
                listener.onSelected(-1);
            else//cancel
                dialog.dismiss();
        }else if(which==2){
            dialog.dismiss();
        }
    }
}
