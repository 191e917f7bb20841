/*
 * Opens the profile zone of a feed item's author when the adapter reports a press, sending the
 * author's uid as host_id and clearing activities above any existing instance.
 */
package com.callatia.valmetro.feed_ui;

import android.content.Intent;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.me.activity.otherZoneActivity;
import feed.FeedAdapter;

class HostZoneClickCallback
		implements FeedAdapter.ItemPressListener {
	final FeedListFragment feedFragment;

	HostZoneClickCallback(FeedListFragment feedListFragment) {
		feedFragment = feedListFragment;
	}

	@Override
	public void onItemPress(int position) {
		Intent intent = new Intent(feedFragment.getActivity(), otherZoneActivity.class);
		// position must be a valid index into the data manager's topic list, otherwise the get
		// call throws.
		intent.putExtra("host_id", feedFragment.feedDataManager.getTopicList().get(position).getUid());
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		feedFragment.startActivity(intent);
		feedFragment.getActivity().overridePendingTransition(R.anim.radar_right_left_in, R.anim
				.radar_right_left_out);
	}
}
