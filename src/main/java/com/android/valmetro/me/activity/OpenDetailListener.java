/*
 * Share callback that opens FeedDetailActivity for the topic with a third argument of 0, where the
 * vote path passes -1; null topics do nothing.
 */
package com.android.valmetro.me.activity;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import feed.FeedAdapter;

class OpenDetailListener implements FeedAdapter.TopicShareListener {
	final otherZoneActivity activity;

	OpenDetailListener(otherZoneActivity otherZoneactivity) {
		activity = otherZoneactivity;
	}

	@Override
	public void onTopicShare(TopicVo vo) {
		if (vo != null) {
			FeedDetailActivity.start(activity, vo, 0);
            activity.overridePendingTransition(R.anim.alpha_scale_in, 0);
		}
	}
}
