/*
 * Opens the channel screen from a me-tab row, passing the post's feed type, channel id and title
 * alias as extras, and slides the new screen in from the right.
 */
package com.android.valmetro.me;

import android.content.Intent;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.ChannelListActivity;

import feed.FeedAdapter;

/**
 * A row's channel tag: opens the channel the post belongs to.
 */
class TopicChannelListener implements FeedAdapter.TopicSelectListener {
    final MyTabActivity activity;

    TopicChannelListener(MyTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopicSelected(TopicVo item) {
        Intent intent = new Intent(activity, ChannelListActivity.class);
        intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_TYPE, item.getFeedType());
        // String.valueOf gives the channel id as text whatever type getTopicId returns.
        intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_ID, String.valueOf(item.getTopicId()));
        intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME, item.getTopicTitleAlias());
        activity.startActivity(intent);
        // Set right after startActivity, so the transition applies to this launch.
        activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
