/*
 * Handles messages on the thread that created it: TAB_UPTODATE ends the activity's pull-to-refresh
 * and redraws the list, and TAB_COMMENTS refreshes the current tab from the top.
 */
package com.android.valmetro.me;

import android.os.Handler;
import android.os.Message;

class TabHandler extends Handler {
	final MyTabActivity activity;
	TabHandler(MyTabActivity fragment) {
		super();
		this.activity = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == MyTabActivity.TAB_UPTODATE) {
			activity.	ptrFrame.refreshComplete();
			activity.	adapter.notifyDataSetChanged();
		} else if (msg.what == MyTabActivity.TAB_COMMENTS) {
			activity.refreshData(true);
		}
	}
}
