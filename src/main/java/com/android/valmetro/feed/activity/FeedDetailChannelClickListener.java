/*
 * Opens the channel list for the current topic with a right-to-left slide, unless hideBottomFlag
 * is set.
 */
package com.android.valmetro.feed.activity;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;

class FeedDetailChannelClickListener implements View.OnClickListener {
	final FeedDetailActivity activity;

	FeedDetailChannelClickListener(FeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.hideBottomFlag) {
			Intent intent = new Intent(activity, ChannelListActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The topic id is passed as a string, so an id of 42 becomes "42". The topic title is
			// passed as the channel name.
			intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_ID, activity.topicVo.getTopicId() + "");
			intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME, activity.topicVo.getTopicTitle());
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
		}
	}
}
