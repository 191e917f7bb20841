/*
 * Item press handler that opens another user's zone screen for the pressed topic, passing the
 * topic's uid as "host_id".
 */
package com.android.valmetro.feed;

import android.content.Intent;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.me.activity.otherZoneActivity;

import feed.FeedAdapter;

class OtherZoneOpenListener implements FeedAdapter.ItemPressListener {
	 final FindTabActivity activity;
	 OtherZoneOpenListener(FindTabActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemPress(int position) {
		Intent mIntent = new Intent(activity, otherZoneActivity.class);
		// position indexes the repository list directly, so it must be within range or get throws.
		TopicVo topic=activity.feedRepository.getTopicList().get(position);
		mIntent.putExtra("host_id",topic.getUid() );
		// CLEAR_TOP means that if the zone screen is already in the task, the activities above it
		// are closed and that instance is reused.
		mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(mIntent);
		activity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
	}
}
