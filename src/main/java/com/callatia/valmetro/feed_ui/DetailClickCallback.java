/*
 * Gates opening a topic's detail screen on the user's session: logged-out users go to login, users
 * with incomplete registration go to the profile completion screen with a slide transition, and
 * only fully registered users reach FeedDetailActivity in mode 0.
 */
package com.callatia.valmetro.feed_ui;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import feed.FeedAdapter;

class DetailClickCallback
		implements FeedAdapter.TopicShareListener {
	final FeedListFragment feedFragment;

	DetailClickCallback(FeedListFragment feedListFragment) {
		feedFragment = feedListFragment;
	}

	@Override
	public void onTopicShare(TopicVo topic) {
		if (!UserSession.isLoggedIn()) {
			//open login screen
			InitActivity.start(feedFragment.getActivity(), 0);
		} else if (!UserSession.isRegistrationComplete()) {
			//open fill info screen
			RegisterPerfectFragment.start(feedFragment.getActivity());
			feedFragment.getActivity().overridePendingTransition(R.anim.radar_right_left_in, R.anim
					.radar_right_left_out);
		} else {
			// A null topic here does nothing, so the tap is dropped without feedback.
			if (topic != null) {
				FeedDetailActivity.start(feedFragment.getActivity(), topic, 0);
			}
		}
	}
}
