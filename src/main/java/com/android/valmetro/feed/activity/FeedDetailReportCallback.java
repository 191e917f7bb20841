/*
 * Acts on the option picked from the feed detail "more" menu.
 */
package com.android.valmetro.feed.activity;

import com.valmetro.util.AppActionUtils;

import api.FeedApi;
import api.SocialApi;
import app.constants.AppConstants;

class FeedDetailReportCallback implements AppActionUtils.OnOptionSelectedListener {
	final FeedDetailMoreClickListener owner;

	FeedDetailReportCallback(FeedDetailMoreClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onSelected(int option) {
		// Option -1 sends the topic's object id and type through FeedApi.likeObject and skips the
		// report.
		if (option == -1) {
			FeedApi.likeObject("http://core.feedapp.example/post/delete", owner.activity.topicVo.getObjId(), owner.activity.topicVo.getObjType(), "feeddetail");
			return;
		}
		// Any other option is sent as the report reason in decimal, so option 3 becomes "3",
		// together with the activity's postId.
		SocialApi.reportContent("http://core.feedapp.example/report", AppConstants.REPORT_TYPE_TOPIC,
				owner.activity.postId, option + "");
	}
}
