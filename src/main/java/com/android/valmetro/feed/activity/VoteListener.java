/*
 * Records a vote on a feed topic's poll option, behind the login and completed-registration gates.
 * The poll is read from the clicked view's tag, and the option is picked by optionPos. When the
 * poll allows voting, the local counters and the chosen option are updated and a random color pair
 * styles the result. The updated poll is stored on the adapter's topic, then the vote is sent, the
 * list redraws and the action is logged.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.support.FeedManager;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;

import api.FeedApi;
import app.vo.TopicVote;
import app.vo.TopicVoteItem;
import com.valmetro.util.AppActionUtils;
import feed.FeedAdapter;

import java.util.List;
import java.util.Random;

class VoteListener implements FeedAdapter.ItemViewListener {
    final ChannelListActivity activity;

    VoteListener(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemViewClick(View view, int optionPos, int topicPos) {
        if (!UserSession.isLoggedIn()) {
            InitActivity.start(activity, 0);
            return;
        }
        if (!UserSession.isRegistrationComplete()) {
            RegisterPerfectFragment.start(activity);
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
            return;
        }
        // The view tag must hold this topic's TopicVote; any other object fails the cast.
        TopicVote voteVo = (TopicVote) view.getTag();
        List<TopicVoteItem> itemVos = voteVo.getOptions();
        // optionPos must fall within the option list, or get throws.
        TopicVoteItem itemVo = itemVos.get(optionPos);
        // Counters are decimal strings that are parsed, incremented and written back; for example,
        // "12" becomes "13". A non-numeric value throws NumberFormatException. The counters, the
        // option id, colors, network vote, refresh and logging all run only when canVote() is
        // true.
        if (voteVo.canVote()) {
            voteVo.setTotalNum(new StringBuilder(String.valueOf(Integer.parseInt(voteVo.getTotalNum()) + 1)).toString());
            itemVo.setVoteNum(new StringBuilder(String.valueOf(Integer.parseInt(itemVo.getVoteNum()) + 1)).toString());
            itemVo.setTotalNum(new StringBuilder(String.valueOf(Integer.parseInt(itemVo.getTotalNum()) + 1)).toString());
            voteVo.setVoteOptionId(itemVo.getOptionId());
            // Picks one of the first four itemTypes entries at random, so itemTypes needs at least
            // four entries. Element 0 colors the poll and the chosen option; element 1 goes to
            // FeedManager.applyVoteColors along with the option index.
            String[] itemColor = activity.itemTypes.get(new Random().nextInt(4));
            voteVo.setColor(itemColor[0]);
            voteVo.setEnabled(true);
            itemVo.setVoteColor(itemColor[0]);
            FeedManager.applyVoteColors(itemVos, optionPos, itemColor[1]);
            TopicVo topicVo = (TopicVo) activity.adapter.getItem(topicPos);
            // The updated poll is written back onto the adapter's topic before the request and the
            // redraw, so both see the new counts.
            topicVo.setInfo(voteVo);
            FeedApi.voteOption(topicVo, voteVo, "http://api.service.example/post/vote", topicPos, ChannelListActivity.TAG);
            activity.adapter.notifyDataSetChanged();
            // A null object id is logged as an empty string.
            AppActionUtils.logVote(activity, activity.getString(R.string.topic_list), topicVo.getObjId() == null ?
                    "" : topicVo.getObjId());
        }
    }
}
