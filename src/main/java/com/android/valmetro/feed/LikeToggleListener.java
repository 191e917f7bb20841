/*
 * Toggles the like state of a feed item: it gates on network, login and registration, sends the
 * like request, logs the action, then updates the topic's local like flag and count at once and
 * redraws the list.
 */
package com.android.valmetro.feed;

import android.text.TextUtils;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.AppActionUtils;

import feed.FeedAdapter;
import api.FeedApi;

class LikeToggleListener implements FeedAdapter.LikeListener {
	 final FindTabActivity activity;
	 LikeToggleListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onLike(int position) {
		UserSession.getInstance();
		// Offline, the timeout message is shown and nothing else happens.
		if(!AndroidUtils.isNetworkAvailable(activity)) {
			activity.showTrip(activity.getResources().getString(R.string.server_connect_timeout));
			return;
		}
		// Each gate returns early, so only a connected, logged-in, fully registered user gets past
		// this point.
		if(!UserSession.isLoggedIn()){
			
			InitActivity.start(activity,0);
			return;
		}if (!UserSession.isRegistrationComplete()){
			
			RegisterPerfectFragment.start(activity);
			activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
			return;
		} 
		// position indexes the adapter's items; a null item is skipped.
		TopicVo topic = (TopicVo)activity.feedAdapter.getItem(position);
		if(null!=topic) {
			FeedApi.likeTopic(topic, position, "FindTabActivity");
			// A missing object id is logged as an empty string.
			AppActionUtils.logPraise(activity, activity.getString(R.string.circle), topic.getObjId()==null ? "":topic.getObjId());
			// Local state is flipped right away and not from the server reply: "1" becomes "0" and
			// a count of "5" drops to "4".
			if("1".equalsIgnoreCase(topic.getIsLike())){
				topic.setIsLike("0");
				// An empty count is left unchanged; a non-empty count must parse as an int or
				// parseInt throws.
				if(!TextUtils.isEmpty(topic.getLikeNum())) {
					topic.setLikeNum(String.valueOf(Integer.parseInt(topic.getLikeNum()) - 1));
				}
				
			}else if("0".equalsIgnoreCase(topic.getIsLike())) {
				topic.setIsLike("1");
				topic.setNeedAnimation(true);
				if(!TextUtils.isEmpty(topic.getLikeNum())) {
					topic.setLikeNum(String.valueOf(Integer.parseInt(topic.getLikeNum()) + 1));
				}
			
			}
			activity.feedAdapter.notifyDataSetChanged();
		}
	}
}
