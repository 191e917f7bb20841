/*
 * Turns a topic selection in the feed adapter into navigation to ChannelListActivity, passing the
 * topic's feed type, id and title alias as extras, then plays a right-to-left slide transition on
 * the fragment's host activity.
 */
package com.callatia.valmetro.feed_ui;

import android.content.Intent;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.ChannelListActivity;
import feed.FeedAdapter;

class ChannelClickCallback
		implements FeedAdapter.TopicSelectListener {
	final FeedListFragment feedFragment;

	ChannelClickCallback(FeedListFragment feedListFragment) {
		feedFragment = feedListFragment;
	}

	@Override
	public void onTopicSelected(TopicVo topicVo) {
		Intent intent = new Intent(feedFragment.getActivity(), ChannelListActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_TYPE, topicVo.getFeedType());
		// The numeric topic id is sent as a String, so the receiving screen has to read this extra
		// as a String.
		intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_ID, String.valueOf(topicVo.getTopicId()));
		intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME, topicVo.getTopicTitleAlias());
		feedFragment.startActivity(intent);
		// Called right after startActivity so that the slide animation applies to the launch just
		// made.
		feedFragment.getActivity().overridePendingTransition(R.anim.radar_right_left_in, R.anim
				.radar_right_left_out);
	}
}
