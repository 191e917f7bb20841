/*
 * Opens a recommended item's target on tap. It keeps the whole recommend list and the item's
 * index, casts the entry at that index to ChannelItem when tapped, and builds the intent from its
 * label; a null intent means nothing opens.
 */
package com.callatia.valmetro.discovery.ui;

import android.content.Intent;
import android.view.View;

import app.vo.ChannelItem;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;

import java.util.List;

class RecommendClickListener implements View.OnClickListener {
	final DiscoveryActivity activity;
	/**
	 * Raw-typed list, so every entry has to be a ChannelItem for the cast in onClick to succeed.
	 */
	private final List items;
	private final int position;

	RecommendClickListener(DiscoveryActivity activity, List items, int position) {
		this.activity = activity;
		this.items = items;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = ZLApplication.buildIntent(((ChannelItem) items.get(position)).getLabel());
		if (intent != null) {
			activity.startActivity(intent);
			activity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
		}
	}
}
