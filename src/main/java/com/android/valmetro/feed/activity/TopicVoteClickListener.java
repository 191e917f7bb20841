/*
 * Handles a tap on one vote option of the feed detail topic. A user who is not logged in, or whose
 * registration is incomplete, is sent to the matching screen instead. For a complete user the vote
 * is logged and applied at once to the activity's voteInfo counts and colours. It is then sent
 * through FeedApi tagged feeddetail, and the options are rebound. FeedDetailMessageHandler posts
 * the vote again when the reply succeeds.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.support.FeedManager;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AppActionUtils;

import api.FeedApi;
import app.vo.TopicVoteItem;

import java.util.List;
import java.util.Random;

class TopicVoteClickListener implements View.OnClickListener {
    final FeedDetailActivity activity;
    private final TopicVo topic;
    private final int position;

    TopicVoteClickListener(final FeedDetailActivity activity, final TopicVo topic, final int position) {
        this.activity = activity;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!UserSession.isLoggedIn()) {
            InitActivity.start(activity, 0);
        } else if (!UserSession.isRegistrationComplete()) {
            RegisterPerfectFragment.start(activity);
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        } else {
            String logValue = activity.getString(R.string.topicdetail);
            // A null topic id gives an empty object id for logging; otherwise the topic's objId is
            // used.
            String voteObjId = topic.getTopicId() == null ? "" : topic.getObjId();
            AppActionUtils.logVote(activity, logValue, voteObjId);
            List<TopicVoteItem> voteList = activity.voteInfo.getOptions();
            TopicVoteItem item = voteList.get(position);
            // When canVote is false the tap is logged but nothing else changes.
            if (activity.voteInfo.canVote()) {
                // Counts are stored as decimal text, so each one is parsed, incremented and
                // written back; for example, "12" becomes "13". Non-numeric text throws
                // NumberFormatException.
                activity.voteInfo.setTotalNum(String.valueOf(Integer.parseInt(activity.voteInfo.getTotalNum()) + 1));
                item.setVoteNum(String.valueOf(Integer.parseInt(item.getVoteNum()) + 1));
                item.setTotalNum(String.valueOf(Integer.parseInt(item.getTotalNum()) + 1));
                activity.voteInfo.setVoteOptionId(item.getOptionId());
                // One of the first four picUrls entries is picked at random. Element 0 colours the
                // chosen option and the vote; element 1 goes to applyVoteColors with the position.
                // This needs at least four entries, each with two elements.
                String[] rand = activity.picUrls.get(new Random().nextInt(4));
                activity.voteInfo.setColor(rand[0]);
                activity.voteInfo.setEnabled(true);
                item.setVoteColor(rand[0]);
                FeedManager.applyVoteColors(voteList, position, rand[1]);
                activity.voteInfo.setOptions(voteList);
                FeedApi.voteOption(topic, activity.voteInfo, "http://core.feedapp.example/post/vote", -1, "feeddetail");
                // Rebinding right away shows the new counts before the server replies.
                activity.bindVotes(activity.voteInfo);
            }
        }
    }
}
