package com.android.valmetro.me;

import com.android.valmetro.db.data.TopicVo;

import api.FeedApi;
import feed.FeedAdapter;

/**
 * "删除" in a row's more menu: deletes the user's own post. The reply, tagged with the tab's TAG,
 * removes the row (MyTabEventListener).
 */
class TopicDeleteListener implements FeedAdapter.TopicActionListener {
    final MyTabActivity activity;

    TopicDeleteListener(MyTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopicAction(TopicVo vo) {
        FeedApi.likeObject(MyTabEventListener.DELETE_URL, vo.getObjId(), vo.getObjType(),
                MyTabActivity.TAG);
    }
}
