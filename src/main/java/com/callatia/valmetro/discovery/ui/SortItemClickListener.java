/*
 * Opens a channel from the horizontal row: the tapped view's tag is the ChannelItem set in
 * showSortItems, and its label is turned into an intent. A missing tag, an empty label or a null
 * intent means nothing opens.
 */
package com.callatia.valmetro.discovery.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.vo.ChannelItem;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;

class SortItemClickListener implements View.OnClickListener {

		final DiscoveryActivity activity;

	/**
	 * One instance is created per row item, but the item itself is always read from the tapped
	 * view.
	 */
	SortItemClickListener(DiscoveryActivity instance) {
		activity = instance;
	}

	@Override
	public void onClick(View v) {
		ChannelItem item = (ChannelItem) v.getTag();
		if (item != null) {
			String label = item.getLabel();
			if (!TextUtils.isEmpty(label)) {
				Intent intent = ZLApplication.buildIntent(label);
				if (intent != null) {
					activity.startActivity(intent);
					activity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
				}
			}
		}
	}
}
