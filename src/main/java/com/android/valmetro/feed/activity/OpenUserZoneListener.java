/*
 * Item press callback that opens the profile zone screen for the author of the topic at the
 * pressed position, passing that author's uid as the host_id extra.
 */
package com.android.valmetro.feed.activity;

import android.content.Intent;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.me.activity.otherZoneActivity;

import feed.FeedAdapter;

class OpenUserZoneListener implements FeedAdapter.ItemPressListener {
    final ChannelListActivity activity;

    OpenUserZoneListener(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPress(int position) {
        Intent intent = new Intent(activity, otherZoneActivity.class);
        // The position indexes the topic store's list directly, so it must be in range.
        intent.putExtra("host_id", activity.topicStore.getTopics().get(position).getUid());
        // CLEAR_TOP means that if this screen is already in the task, the activities above it are
        // finished instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
