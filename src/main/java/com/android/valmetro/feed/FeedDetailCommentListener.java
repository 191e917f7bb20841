/*
 * Vote callback from the feed adapter that opens the detail screen for the topic in mode 3 with a
 * fade-and-scale transition.
 */
package com.android.valmetro.feed;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.FeedDetailActivity;

import feed.FeedAdapter;

class FeedDetailCommentListener implements FeedAdapter.TopicVoteListener {
	 final FindTabActivity activity;
	 FeedDetailCommentListener(FindTabActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTopicVote(TopicVo topic) {
		
		// A null topic is ignored, so no screen opens and no transition plays.
		if (topic != null) {
			FeedDetailActivity.start(activity,topic,3);
			// The transition is set on the parent activity, which must exist.
			activity.getParent().overridePendingTransition(R.anim.alpha_scale_in,0);
		}
	}
}
