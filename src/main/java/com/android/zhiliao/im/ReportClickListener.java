/*
 * Opens a report menu for one chat user. A single "举报" option and the report_person reasons go to
 * AppActionUtils.showMoreDialog, with a ReportReasonListener bound to the same target id.
 */
package com.android.zhiliao.im;

import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AppActionUtils;

import java.util.ArrayList;
import java.util.List;

class ReportClickListener implements View.OnClickListener {

	final ConversationActivity activity;
	private final String targetId;

	ReportClickListener(ConversationActivity activity, String targetId) {

		this.activity = activity;
		this.targetId = targetId;
	}

	@Override
	public void onClick(View v) {

		List<String> optionList = new ArrayList<String>();
		optionList.add("举报");

		AppActionUtils
				.showMoreDialog(activity, optionList, R.array.report_person,
						new ReportReasonListener(this, targetId));
	}
}
