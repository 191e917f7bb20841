/*
 * Opens the channel list for a selected topic. It passes the feed type, topic id and title alias
 * as intent extras, then plays the right-to-left slide transition.
 */
package com.android.valmetro.me.activity;

import android.content.Intent;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.ChannelListActivity;
import feed.FeedAdapter;

class OpenChannelListener implements FeedAdapter.TopicSelectListener {
    final otherZoneActivity activity;

    OpenChannelListener(otherZoneActivity otherZoneactivity) {
        activity = otherZoneactivity;
    }

    @Override
    public void onTopicSelected(TopicVo item) {
        Intent intent = new Intent(activity, ChannelListActivity.class);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_TYPE, item.getFeedType());
        // The topic id is converted with String.valueOf, so the receiving screen gets a String
        // extra whatever type getTopicId returns.
        intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_ID, String.valueOf(item
                .getTopicId()));
        intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME, item
                .getTopicTitleAlias());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.radar_right_left_in,
                R.anim.radar_right_left_out);
    }
}
