/*
 * Opens the channel list screen for a selected topic, passing its feed type, id and title alias as
 * extras, then plays a right-to-left transition.
 */
package com.android.valmetro.feed;

import android.content.Intent;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.ChannelListActivity;

import feed.FeedAdapter;

class ChannelOpenListener implements FeedAdapter.TopicSelectListener {
	 final FindTabActivity activity;
	 ChannelOpenListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onTopicSelected(TopicVo topicVo) {
		Intent intent=new Intent(activity, ChannelListActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_TYPE, topicVo.getFeedType());
		// The numeric topic id travels as a String, so an id of 42 arrives as "42".
		intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_ID,String.valueOf(topicVo.getTopicId()));
		intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME, topicVo.getTopicTitleAlias());
		activity.startActivity(intent);
		// The transition is set on the parent activity, so this needs FindTabActivity to be
		// embedded in one; getParent() returns null otherwise.
		activity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
		
	}
}
