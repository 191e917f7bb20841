/*
 * Handles a tap on a recommended topic by opening its detail screen with the topic and a fixed 2,
 * then setting the right-left slide transition on the fragment's activity.
 */
package com.callatia.valmetro.feed_ui;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import feed.TopicListAdapter;

class TopicItemClickListener implements TopicListAdapter.OnTopicActionListener {

    final FeedListFragment fragment;

    TopicItemClickListener(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTopicAction(TopicVo topic) {
        FeedDetailActivity.start(fragment.getActivity(), topic, 2);
        fragment.getActivity().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
