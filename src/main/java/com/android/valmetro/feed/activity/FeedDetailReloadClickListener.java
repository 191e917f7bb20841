/*
 * Click listener that opens the feed detail activity's share dialog, not a reload.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

class FeedDetailReloadClickListener implements View.OnClickListener {
	final FeedDetailActivity activity;

	FeedDetailReloadClickListener(FeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showShareDialog();
	}
}
