/*
 * Load-more callback that asks the activity for the next page of its current tab, but only when
 * the network is available; offline it sends no request.
 */
package com.android.valmetro.me;

import com.valmetro.util.AndroidUtils;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

class LoadMoreListener implements LoadMoreHandler {
	final MyTabActivity activity;
	LoadMoreListener(MyTabActivity fragment) {
		this.activity = fragment;
	}

	@Override
	public void onLoadMore(LoadMoreContainer loadMoreContainer) {
		if (AndroidUtils.isNetworkAvailable(activity)) {
			activity.	loadPage(false, activity.currentTab);
		}
	}
}
