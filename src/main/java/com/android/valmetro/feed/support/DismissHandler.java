/*
 * A handler that, on any message, dismisses the activity's progress dialog and then builds the
 * image grid; the message content is ignored.
 */
package com.android.valmetro.feed.support;

import android.os.Handler;
import android.os.Message;

/**
 * 界面更新句柄
 *
 */
class DismissHandler extends Handler{
	final SelectPhotoActivity activity;
	
	DismissHandler(SelectPhotoActivity activity){
		this.activity = activity;
	}
    @Override
    public void handleMessage(Message msg) {
        activity.progressDialog.dismiss();
        	activity.setupImageGrid();
    }
}
