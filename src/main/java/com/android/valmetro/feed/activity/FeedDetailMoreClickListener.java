/*
 * Builds the feed detail "more" menu and shows it with the report_topic array and a
 * FeedDetailReportCallback.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AppActionUtils;

import java.util.ArrayList;
import java.util.List;

class FeedDetailMoreClickListener implements View.OnClickListener {
	final FeedDetailActivity activity;

	FeedDetailMoreClickListener(FeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<String> actions = new ArrayList<String>();
		// The delete entry is added only for a fully registered user whose id matches the topic's
		// uid. A null topic or any other user gets just the report entry.
		if (!UserSession.isRegistrationComplete() || activity.topicVo == null
				|| !UserSession.getUserId().equalsIgnoreCase(activity.topicVo.getUid())) {
			actions.add("举报");
		} else {
			actions.add("举报");
			actions.add("删除");
		}
		AppActionUtils.showMoreDialog(activity, actions, R.array.report_topic, new FeedDetailReportCallback(this));
	}
}
