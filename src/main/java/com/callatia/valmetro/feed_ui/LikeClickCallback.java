/*
 * Handles a like tap on a feed row: with no network it only shows a timeout message, without a
 * complete session it routes to login or profile completion, and otherwise it sends the like
 * toggle through FeedApi, logs the praise, and flips the row's like flag and count locally before
 * refreshing the list.
 */
package com.callatia.valmetro.feed_ui;

import android.text.TextUtils;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AppActionUtils;
import com.valmetro.util.AndroidUtils;
import api.FeedApi;
import feed.FeedAdapter;

class LikeClickCallback
		implements FeedAdapter.LikeListener {
	final FeedListFragment feedFragment;

	LikeClickCallback(FeedListFragment feedListFragment) {
		feedFragment = feedListFragment;
	}

	@Override
	public void onLike(int position) {
		UserSession.getInstance();
		if (!AndroidUtils.isNetworkAvailable(feedFragment.getActivity())) {
			feedFragment.showMessage(feedFragment.getResources().getString(R.string.server_connect_timeout));
		} else {
			if (!UserSession.isLoggedIn()) {
				InitActivity.start(feedFragment.getActivity(), 0);
			} else if (!UserSession.isRegistrationComplete()) {
				RegisterPerfectFragment.start(feedFragment.getActivity());
				feedFragment.getActivity().overridePendingTransition(R.anim.radar_right_left_in, R.anim
						.radar_right_left_out);
			} else {
				// position is used as an adapter item index; a null item skips the request, the
				// logging and the local update.
				TopicVo topic = (TopicVo) feedFragment.adapter.getItem(position);
				if (topic != null) {
					FeedApi.likeTopic(topic, position, "FindTabActivity");
					AppActionUtils.logPraise(feedFragment.getActivity(), feedFragment.getString(R.string.circle),
							topic.getObjId() == null ? "" : topic.getObjId());
                    //update feed view
					if ("1".equalsIgnoreCase(topic.getIsLike())) {
						// Example: isLike "1" with likeNum "5" becomes "0" and "4"; any value
						// other than "0" or "1" leaves the topic as it was, although the request
						// has already been sent.
						topic.setIsLike("0");//set unlike
						// An empty count is left untouched; a non-empty one must parse as an
						// integer.
						if (!TextUtils.isEmpty(topic.getLikeNum())) {
							topic.setLikeNum(String.valueOf(Integer.parseInt(topic.getLikeNum()) - 1));//decrease count
						}
					} else if ("0".equalsIgnoreCase(topic.getIsLike())) {
						topic.setIsLike("1");
						// Only a new like requests the animation; the unlike branch never sets
						// this flag.
						topic.setNeedAnimation(true);
						if (!TextUtils.isEmpty(topic.getLikeNum())) {
							topic.setLikeNum(String.valueOf(Integer.parseInt(topic.getLikeNum()) + 1));
						}
					}
					//update like state and counter
					feedFragment.adapter.notifyDataSetChanged();
				}
			}
		}
	}
}
