/*
 * Handles a tap on a poll option in a feed row. A user who is not logged in goes to the login
 * start screen, and one with unfinished registration goes to the profile-completion screen; only
 * after both checks is the vote applied. The poll's counts are raised locally, a random colour
 * pair from the tab's keys marks the choice, the row's item gets the updated poll, and the vote
 * request goes out before the list is redrawn and the vote is logged.
 */
package com.android.valmetro.me;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.support.FeedManager;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AppActionUtils;

import api.FeedApi;
import app.vo.TopicVote;
import app.vo.TopicVoteItem;
import feed.FeedAdapter;

import java.util.List;
import java.util.Random;

/**
 * A tap on a poll option of a row: counts the vote on the row at once and sends it; the reply is
 * tagged with the tab's TAG.
 */
class TopicVoteListener implements FeedAdapter.ItemViewListener {
    final MyTabActivity activity;

    TopicVoteListener(MyTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemViewClick(View view, int position, int index) {
        if (!UserSession.isLoggedIn()) {
            InitActivity.start(activity, 0);
            return;
        }
        if (!UserSession.isRegistrationComplete()) {
            RegisterPerfectFragment.start(activity);
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
            return;
        }
        // The view's tag holds the poll; position is the option, index the row.
        TopicVote vote = (TopicVote) view.getTag();
        List<TopicVoteItem> options = vote.getOptions();
        TopicVoteItem option = options.get(position);
        // A poll that refuses votes is left untouched and no request is sent.
        if (vote.canVote()) {
            // Counts are kept as strings, so a total of "12" becomes "13"; a count that is not a
            // number makes parseInt throw.
            vote.setTotalNum(String.valueOf(Integer.parseInt(vote.getTotalNum()) + 1));
            option.setVoteNum(String.valueOf(Integer.parseInt(option.getVoteNum()) + 1));
            option.setTotalNum(String.valueOf(Integer.parseInt(option.getTotalNum()) + 1));
            vote.setVoteOptionId(option.getOptionId());
            // Picks one of the first four entries of tabKeys. Element 0 colours the poll and the
            // chosen option, and element 1 is handed to applyVoteColors with the chosen position.
            String[] colors = activity.tabKeys.get(new Random().nextInt(4));
            vote.setColor(colors[0]);
            vote.setEnabled(true);
            option.setVoteColor(colors[0]);
            FeedManager.applyVoteColors(options, position, colors[1]);
            TopicVo topicVo = (TopicVo) activity.adapter.getItem(index);
            topicVo.setInfo(vote);
            FeedApi.voteOption(topicVo, vote, MyTabEventListener.VOTE_URL, index, MyTabActivity.TAG);
            activity.adapter.notifyDataSetChanged();
            // A missing object id is logged as an empty string.
            AppActionUtils.logVote(activity, activity.getString(R.string.my_zone),
                    topicVo.getObjId() == null ? "" : topicVo.getObjId());
        }
    }
}
