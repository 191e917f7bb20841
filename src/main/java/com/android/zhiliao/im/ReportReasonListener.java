/*
 * Sends the chosen reason's index as a decimal string through SocialApi.reportContent, as a user
 * report for the target id; for example, which 2 becomes "2".
 */
package com.android.zhiliao.im;

import com.valmetro.util.AppActionUtils;

import api.SocialApi;

import app.constants.AppConstants;

class ReportReasonListener implements AppActionUtils.OnOptionSelectedListener {

	final ReportClickListener clickListener;
	private final String targetId;

	ReportReasonListener(ReportClickListener clickListener, String targetId) {

		this.clickListener = clickListener;
		this.targetId = targetId;
	}

	@Override
	public void onSelected(int which) {

		int reason = which;
		SocialApi.reportContent("http://core.example/report", AppConstants.REPORT_USER, targetId,
				reason + "");
	}
}
