/*
 * Handles a tap on a vote option: after the same login and registration checks as likes, it reads
 * the TopicVote from the tapped view's tag and, if voting is allowed, bumps the counts, records
 * the chosen option, colors the options, stores the vote on the adapter's topic, sends it through
 * FeedApi and refreshes the list.
 */
package com.callatia.valmetro.feed_ui;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.feed.support.FeedManager;
import com.valmetro.util.AppActionUtils;
import api.FeedApi;
import app.vo.TopicVote;
import app.vo.TopicVoteItem;
import feed.FeedAdapter;

import java.util.List;
import java.util.Random;

class VoteClickCallback
		implements FeedAdapter.ItemViewListener {
	final FeedListFragment feedFragment;

	VoteClickCallback(FeedListFragment feedListFragment) {
		feedFragment = feedListFragment;
	}

	@Override
	public void onItemViewClick(View view, int position, int topicPosition) {
		if (!UserSession.isLoggedIn()) {
			InitActivity.start(feedFragment.getActivity(), 0);
		} else if (!UserSession.isRegistrationComplete()) {
			RegisterPerfectFragment.start(feedFragment.getActivity());
			feedFragment.getActivity().overridePendingTransition(R.anim.radar_right_left_in, R.anim
					.radar_right_left_out);
		} else {
			// The view's tag must hold a TopicVote; position indexes its options, while
			// topicPosition indexes the adapter.
			TopicVote topicVote = (TopicVote) view.getTag();
			List<TopicVoteItem> voteItems = topicVote.getOptions();
			TopicVoteItem voteItem = voteItems.get(position);
			// If voting is not allowed, nothing changes and no request is sent.
			if (topicVote.canVote()) {
				// Counts are numeric strings: with vote total "10", option total "10" and option
				// votes "3", one tap gives "11", "11" and "4".
				topicVote.setTotalNum(String.valueOf(Integer.parseInt(topicVote.getTotalNum()) + 1));
				voteItem.setVoteNum(String.valueOf(Integer.parseInt(voteItem.getVoteNum()) + 1));
				voteItem.setTotalNum(String.valueOf(Integer.parseInt(voteItem.getTotalNum()) + 1));
				topicVote.setVoteOptionId(voteItem.getOptionId());
				// Picks one of the first four categoryTags entries at random, so that list needs
				// at least four; element 0 colors the vote and the chosen option, element 1 goes
				// to applyVoteColors with the chosen position.
				String[] tagColor = feedFragment.categoryTags.get(new Random().nextInt(4));
				topicVote.setColor(tagColor[0]);
				topicVote.setEnabled(true);

				voteItem.setVoteColor(tagColor[0]);
				FeedManager.applyVoteColors(voteItems, position, tagColor[1]);
				TopicVo topic = (TopicVo) feedFragment.adapter.getItem(topicPosition);
				topic.setInfo(topicVote);
				FeedApi.voteOption(topic, topicVote, "http://service.example/post/vote", topicPosition,
						"FindTabActivity");
				// Redraws the list with the locally updated counts and colors right after the
				// request call.
				feedFragment.adapter.notifyDataSetChanged();
				AppActionUtils.logVote(feedFragment.getActivity(), feedFragment.getString(R.string.circle),
						topic.getObjId() == null ? "" : topic.getObjId());
			}
		}
	}
}
