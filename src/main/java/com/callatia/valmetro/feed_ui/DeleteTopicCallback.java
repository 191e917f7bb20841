/*
 * Handles a topic action from the feed adapter by sending the topic's object id and type to the
 * delete endpoint through FeedApi.likeObject, with a screen tag.
 */
package com.callatia.valmetro.feed_ui;

import com.android.valmetro.db.data.TopicVo;
import feed.FeedAdapter;
import api.FeedApi;

class DeleteTopicCallback
		implements FeedAdapter.TopicActionListener {
	final FeedListFragment feedFragment;

	DeleteTopicCallback(FeedListFragment feedListFragment) {
		feedFragment = feedListFragment;
	}

	@Override
	public void onTopicAction(TopicVo topic) {
		FeedApi.likeObject("http://service.example/post/delete", topic.getObjId(), topic.getObjType(), "FindTabActivity");
	}
}
