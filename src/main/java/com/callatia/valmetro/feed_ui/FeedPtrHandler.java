package com.callatia.valmetro.feed_ui;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull to refresh on HomeTabFragment's list: allowed only with the list at its top; asks for the
 * discovery data again.
 */
class FeedPtrHandler implements PtrHandler {
	final HomeTabFragment fragment;

	FeedPtrHandler(HomeTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.listView, header);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		HomeTabFragment.requestDiscovery(false);
	}
}
