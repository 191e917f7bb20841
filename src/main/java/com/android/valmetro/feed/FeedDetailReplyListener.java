/*
 * Topic list action handler that opens the detail screen for the given topic in mode 2 and plays a
 * right-to-left transition on the parent activity.
 */
package com.android.valmetro.feed;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.FeedDetailActivity;

import feed.TopicListAdapter;

class FeedDetailReplyListener implements TopicListAdapter.OnTopicActionListener {
	 final FindTabActivity activity;
	 FeedDetailReplyListener(FindTabActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTopicAction(TopicVo topic) {
		// Unlike the other detail listeners, the topic is not checked for null before it is passed
		// on.
		FeedDetailActivity.start(activity,topic,2);
		activity.getParent().overridePendingTransition(R.anim.radar_right_left_in,R.anim.radar_right_left_out);
	}
}
