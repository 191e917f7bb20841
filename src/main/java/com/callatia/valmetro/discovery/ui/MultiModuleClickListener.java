/*
 * Opens the target of one multi-module image on tap: the item captured at bind time supplies the
 * label that ZLApplication.buildIntent turns into an intent, and a null intent means nothing
 * opens.
 */
package com.callatia.valmetro.discovery.ui;

import android.content.Intent;
import android.view.View;

import app.vo.ChannelItem;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;

class MultiModuleClickListener implements View.OnClickListener {
	final DiscoveryActivity activity;
	private final ChannelItem item;

	MultiModuleClickListener(DiscoveryActivity activity, ChannelItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// bindMultiModule attaches this listener only when the label is non-empty, so the label
		// passed here is never empty.
		Intent intent = ZLApplication.buildIntent(item.getLabel());
		if (intent != null) {
			activity.startActivity(intent);
			activity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
		}
	}
}
