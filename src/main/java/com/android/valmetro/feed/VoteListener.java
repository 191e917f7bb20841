/*
 * Casts a vote on a poll item inside a feed entry: after the login and registration checks it
 * updates the poll's counts and colours locally, sends the vote to the server, redraws the list
 * and logs the action.
 */
package com.android.valmetro.feed;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.support.FeedManager;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AppActionUtils;

import feed.FeedAdapter;
import api.FeedApi;
import app.vo.TopicVote;
import app.vo.TopicVoteItem;

import java.util.List;
import java.util.Random;

class VoteListener implements FeedAdapter.ItemViewListener {
	 final FindTabActivity activity;
	 VoteListener(FindTabActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemViewClick(View view,int position,int topicPosition){
		// A guest goes to login, a logged-in user without a finished registration goes to
		// registration, and only a fully registered user can vote.
		if (!UserSession.isLoggedIn()) {
			InitActivity.start(activity,0);
		} else if (!UserSession.isRegistrationComplete()){
			RegisterPerfectFragment.start(activity);
			activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
		}  else {
			// The clicked view must carry a TopicVote as its tag, and position must index one of
			// its options.
			TopicVote ivt=(TopicVote)view.getTag();
			List<TopicVoteItem> itmes=ivt.getOptions();
			TopicVoteItem item=itmes.get(position);
			// When voting is not allowed, nothing changes and no request is sent.
			if(ivt.canVote()){
				// The counts are strings that must parse as ints: a total of "10" becomes "11" and
				// the chosen option's votes go from "3" to "4".
				ivt.setTotalNum(String.valueOf(Integer.parseInt(ivt.getTotalNum()) + 1));
				item.setVoteNum(String.valueOf(Integer.parseInt(item.getVoteNum()) + 1));
				item.setTotalNum(String.valueOf(Integer.parseInt(item.getTotalNum()) + 1));
				// Records which option this user picked.
				ivt.setVoteOptionId(item.getOptionId());
				
				// pick one of the first four colour schemes at random
				String[] comcnf=activity.feedTypes.get(new Random().nextInt(4));
				// The first colour goes to the poll and the chosen option; the second is passed to
				// FeedManager.applyVoteColors along with the chosen position.
				ivt.setColor(comcnf[0]);
				ivt.setEnabled(true);
				item.setVoteColor(comcnf[0]);
				FeedManager.applyVoteColors(itmes, position, comcnf[1]);
				// topicPosition indexes the adapter's items and must give a non-null topic, since
				// setInfo is called on it at once.
				TopicVo topic=(TopicVo)activity.feedAdapter.getItem(topicPosition);
				topic.setInfo(ivt);
				// The request goes out after the local update.
				FeedApi.voteOption(topic,ivt, "http://core.feedapp.example/post/vote",topicPosition, "FindTabActivity");
				activity.feedAdapter.notifyDataSetChanged();
				// A missing object id is logged as an empty string.
				AppActionUtils.logVote(activity, activity.getString(R.string.circle), topic.getObjId()==null ? "":topic.getObjId());
			
			}
		}
	}
}
