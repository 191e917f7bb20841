package com.callatia.valmetro.feed_ui;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;

/**
 * A banner tap on HomeTabFragment: the banner's tag is its link JSON {type, page, args}, which
 * opens the screen or web page it names.
 */
class FeedTagClickListener implements View.OnClickListener {
	final HomeTabFragment fragment;

	FeedTagClickListener(HomeTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = ZLApplication.buildIntent(String.valueOf(v.getTag()));
		if (intent != null) {
			fragment.startActivity(intent);
			fragment.getActivity().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
		}
	}
}
