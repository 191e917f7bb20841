/*
 * Opens the detail screen for a topic in mode 3 when the adapter reports a vote tap, and ignores
 * null topics.
 */
package com.callatia.valmetro.feed_ui;

import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import feed.FeedAdapter;

class CommentClickCallback
		implements FeedAdapter.TopicVoteListener {
	final FeedListFragment feedFragment;

	CommentClickCallback(FeedListFragment feedListFragment) {
		feedFragment = feedListFragment;
	}

	@Override
	public void onTopicVote(TopicVo topicVo) {
		if (topicVo != null)
			FeedDetailActivity.start(feedFragment.getActivity(), topicVo, 3);
	}
}
