/*
 * Pull-to-refresh handler for the channel list. It allows a pull only when the list can be pulled
 * down from its top, and it refreshes only when a network is available.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class ChannelListPtrHandler implements in.srain.cube.views.ptr.PtrHandler {
	final ChannelListActivity activity;

	ChannelListPtrHandler(ChannelListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		// Checks activity.listView rather than the content view passed in.
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.listView, header);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		if (AndroidUtils.isNetworkAvailable(activity)) {
			activity.refreshData(true);
		} else {
			// Offline, an empty message with what 0 goes to the activity's handler after 500 ms,
			// and a timeout tip is shown instead of a refresh.
			activity.handler.sendEmptyMessageDelayed(0, 500);
			activity.showTip(false, activity.getResources().getString(R.string.server_connect_timeout), R.color.transparent);
		}
	}
}
