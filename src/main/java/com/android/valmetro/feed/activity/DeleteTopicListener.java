/*
 * Topic action callback from the feed adapter that sends a post-delete request through FeedApi for
 * the chosen topic's object id and type, tagged with the channel list's tag.
 */
package com.android.valmetro.feed.activity;

import com.android.valmetro.db.data.TopicVo;

import api.FeedApi;
import feed.FeedAdapter;

class DeleteTopicListener implements FeedAdapter.TopicActionListener {
    final ChannelListActivity activity;

    DeleteTopicListener(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopicAction(TopicVo topic) {
        FeedApi.likeObject("http://api.service.example/post/delete", topic.getObjId(), topic.getObjType(),ChannelListActivity.TAG);
    }
}
