/*
 * Opens the channel detail screen for the channel list's current channel, reading the channel
 * again from topicStore on each click.
 */
package com.android.valmetro.feed.activity;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;

class ChannelListItemClickListener implements View.OnClickListener {
	final ChannelListActivity activity;

	ChannelListItemClickListener(ChannelListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent detailIntent = new Intent(activity, ChannelDetailActivity.class);
		// The result is stored back on the activity. When the store has no row for channelId it is
		// null, and the click does nothing.
		activity.channel = activity.topicStore.queryChannel(activity.channelId);
		if (activity.channel != null) {
			detailIntent.putExtra(ChannelDetailActivity.EXTRA_CHANNEL, activity.channel);
			activity.startActivity(detailIntent);
			activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
		}
	}
}
