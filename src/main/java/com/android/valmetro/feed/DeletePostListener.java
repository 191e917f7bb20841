/*
 * Forwards a topic action to FeedApi, sending the topic's object id and type to the delete
 * endpoint, tagged with "FindTabActivity".
 */
package com.android.valmetro.feed;

import com.android.valmetro.db.data.TopicVo;

import feed.FeedAdapter;
import api.FeedApi;

class DeletePostListener implements FeedAdapter.TopicActionListener {
	 final FindTabActivity activity;
	 DeletePostListener(FindTabActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTopicAction(TopicVo topic) {
		// Only the request is sent; the local topic list and adapter are not changed here.
		FeedApi.likeObject("http://core.feedapp.example/post/delete", topic.getObjId(), topic.getObjType(), "FindTabActivity");
	}
}
