/*
 * Long-click handler that consumes every long press.
 */
package com.android.valmetro.feed;

import android.view.View;

class FeedLongClickListener implements View.OnLongClickListener {
	 final FindTabActivity activity;
	 FeedLongClickListener(FindTabActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onLongClick(View v) {
	// Returning true tells Android the event is handled, so no click or context menu follows the
	// long press.
	return true;
	}
}
