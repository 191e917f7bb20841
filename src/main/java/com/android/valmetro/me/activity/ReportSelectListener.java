/*
 * Option callback that reports the viewed user. The chosen option's position becomes the reason
 * string sent to SocialApi.reportContent with REPORT_USER and the activity's hostId.
 */
package com.android.valmetro.me.activity;

import app.constants.AppConstants;
import api.SocialApi;
import com.valmetro.util.AppActionUtils;

class ReportSelectListener implements AppActionUtils.OnOptionSelectedListener {
	final otherZoneActivity activity;

	ReportSelectListener(otherZoneActivity otherZoneactivity) {
		activity = otherZoneactivity;
	}

	@Override
	public void onSelected(int position) {
		// For example, choosing the third option sends the reason "2".
		SocialApi.reportContent("http://core.example/report", AppConstants.REPORT_USER,
				activity.hostId, String.valueOf(position));
	}
}
