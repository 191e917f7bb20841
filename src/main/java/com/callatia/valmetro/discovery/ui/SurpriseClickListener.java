/*
 * Opens the surprise entry: the tapped layout's tag holds the label string that showHomeData sets,
 * and that label is turned into an intent with a right-to-left slide.
 */
package com.callatia.valmetro.discovery.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;

class SurpriseClickListener implements View.OnClickListener {
		final DiscoveryActivity activity;

	SurpriseClickListener(DiscoveryActivity instance) {
		activity = instance;
	}

	@Override
	public void onClick(View v) {
		// The tag must be a String or null; a missing or empty tag, or a null intent, means
		// nothing opens.
		String label = (String) v.getTag();
		if(!TextUtils.isEmpty(label)) {
			Intent intent = ZLApplication.buildIntent(label);
			if (intent != null) {
				activity.startActivity(intent);
				activity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
			}
		}
	}
}
