/*
 * Pull-to-refresh handler that switches the gesture off for the feed detail screen.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class FeedDetailNoopPtrHandler implements PtrHandler {
	final FeedDetailActivity activity;

	FeedDetailNoopPtrHandler(FeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		// Returning false keeps the frame from ever starting a refresh, whatever the pull
		// distance.
		return false;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// Disabled
	}
}
