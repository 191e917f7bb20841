/*
 * Arrow event listener whose single callback ignores the event, so the dialog's arrow needs no
 * handling from FindTabActivity.
 */
package com.android.valmetro.feed;

import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.ArrowEventListener;

class EmptyActionListener implements ArrowEventListener {
	 final FindTabActivity activity;
	 EmptyActionListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onArrowEvent(ActionDialog dialog) {
	}
}
