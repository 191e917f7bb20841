/*
 * Vote handler for poll items in the other-zone feed. After the login and registration checks, it
 * reads the TopicVote stored in the clicked view's tag. If voting is allowed, it raises the
 * counts, picks a random colour pair, stores the vote on the adapter's topic, sends it through
 * FeedApi, redraws the list and logs the vote.
 */
package com.android.valmetro.me.activity;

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

class VoteClickListener implements FeedAdapter.ItemViewListener {
    final otherZoneActivity activity;

    VoteClickListener(otherZoneActivity otherZoneactivity) {
        activity = otherZoneactivity;
    }

    @Override
    public void onItemViewClick(View detail, int position, int index) {
        // Not logged in: start the login flow with argument 0 and stop.
        if (!UserSession.isLoggedIn()) {
            InitActivity.start(activity, 0);
            return;
        }
        // Registration incomplete: show the completion screen with a right-to-left slide and stop.
        if (!UserSession.isRegistrationComplete()) {
            RegisterPerfectFragment.start(activity);
            activity.overridePendingTransition(R.anim.radar_right_left_in,
                    R.anim.radar_right_left_out);
            return;
        }
        // The view's tag must hold a TopicVote. Here position picks the option within the vote,
        // while index picks the topic in the adapter.
        TopicVote vote = (TopicVote) detail.getTag();
        List<TopicVoteItem> options = vote.getOptions();
        TopicVoteItem option = options.get(position);
        // When canVote is false the click changes nothing and sends nothing.
        if (vote.canVote()) {
            // Counts are decimal strings raised in place, so "9" becomes "10". The vote total and
            // the option's vote and total counts each go up by one, and a non-numeric value makes
            // parseInt throw.
            vote.setTotalNum(String.valueOf(Integer.parseInt(vote.getTotalNum()) + 1));
            option.setVoteNum(String.valueOf(Integer
                    .parseInt(option.getVoteNum()) + 1));
            option.setTotalNum(String.valueOf(Integer
                    .parseInt(option.getTotalNum()) + 1));
            vote.setVoteOptionId(option.getOptionId());
            // nextInt(4) yields 0 to 3, so tabTitles needs at least four entries with two elements
            // each. The first element colours the vote and the chosen option, and the second goes
            // to applyVoteColors.
            String[] colors = activity.tabTitles
                    .get(new Random().nextInt(4));
            vote.setColor(colors[0]);
            vote.setEnabled(true);
            option.setVoteColor(colors[0]);
            FeedManager.applyVoteColors(options, position,
                    colors[1]);
            // setInfo puts the updated vote on the adapter's topic before the request is sent and
            // the list is redrawn.
            TopicVo topicVo = (TopicVo) activity.adapter.getItem(index);
            topicVo.setInfo(vote);
            FeedApi.voteOption(topicVo, vote, "http://core.example/post/vote",
                    index, otherZoneActivity.TAG);

            activity.adapter.notifyDataSetChanged();

            // Logged under the my_zone string, with a null object id sent as an empty string.
            AppActionUtils.logVote(
                    activity,
                    activity.getString(R.string.my_zone),
                    topicVo.getObjId() == null ? "" : topicVo.getObjId());
        }
    }
}
