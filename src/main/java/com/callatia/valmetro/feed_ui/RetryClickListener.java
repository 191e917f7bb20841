package com.callatia.valmetro.feed_ui;

import android.view.View;
import android.widget.Toast;

import com.android.valmetro.R;
import com.android.valmetro.widget.LoadState;
import com.valmetro.util.AndroidUtils;

/**
 * The error view's retry on HomeTabFragment: with a network it asks again and shows loading;
 * without one it only says so.
 */
class RetryClickListener implements View.OnClickListener {
	final HomeTabFragment fragment;

	RetryClickListener(HomeTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (AndroidUtils.isNetworkAvailable(fragment.getActivity())) {
			HomeTabFragment.requestDiscovery(false);
			fragment.showState(LoadState.LOADING);
		} else {
			Toast.makeText(fragment.getActivity(), R.string.server_connect_timeout, Toast.LENGTH_SHORT).show();
		}
	}
}
