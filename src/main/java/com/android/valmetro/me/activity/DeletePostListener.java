/*
 * Handles a FeedAdapter topic action by passing the topic's object id and type, plus
 * otherZoneActivity.TAG, to FeedApi.likeObject with a delete endpoint; no local list state is
 * changed.
 */
package com.android.valmetro.me.activity;

import com.android.valmetro.db.data.TopicVo;
import api.FeedApi;
import feed.FeedAdapter;

class DeletePostListener implements FeedAdapter.TopicActionListener {
    final otherZoneActivity activity;

    DeletePostListener(otherZoneActivity otherZoneactivity) {
        activity = otherZoneactivity;
    }

    @Override
    public void onTopicAction(TopicVo vo) {
        FeedApi.likeObject("http://core.example/post/delete",
                vo.getObjId(), vo.getObjType(), otherZoneActivity.TAG);
    }
}
