/*
 * Click handler that cancels every pending AppMsgToast message and drops the activity's reference
 * to its tip view.
 */
package com.android.valmetro.feed;

import android.view.View;

import toast.AppMsgToast;

class ClearDialogClickListener implements View.OnClickListener {
	 final FindTabActivity activity;
	 ClearDialogClickListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		AppMsgToast.cancelAll();
		// Clearing the field marks that no tip view is held any more.
		activity.tipView = null;
	}
}
