/*
 * Toggles the like state of a feed topic behind the same login and registration gates used by the
 * other feed listeners. For an eligible tap it sends the like request and logs a praise action. It
 * then flips the topic's local isLike flag and like count in place and redraws the list.
 */
package com.android.valmetro.feed.activity;

import android.text.TextUtils;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;

import api.FeedApi;
import com.valmetro.util.AppActionUtils;
import feed.FeedAdapter;

class LikeToggleListener implements FeedAdapter.LikeListener {
    final ChannelListActivity activity;

    LikeToggleListener(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLike(int position) {
        UserSession.getInstance();
        if(!UserSession.isLoggedIn()){
            InitActivity.start(activity, 0);
            return;
        } else if(!UserSession.isRegistrationComplete()){
            RegisterPerfectFragment.start(activity);
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
            return;
        }
        // FeedApi.getInstance() is called right before likeTopic on every tap.
        TopicVo topicVo = (TopicVo) activity.adapter.getItem(position);
        // A missing item stops here, before any request, logging or local change.
        if (topicVo == null) {
            return;
        }
        if (topicVo != null) {
            FeedApi.getInstance();
            FeedApi.likeTopic(topicVo, position, ChannelListActivity.TAG);
        }
        if (topicVo != null) {
            AppActionUtils.logPraise(activity, activity.getString(R.string.topic_list), topicVo.getObjId());
        }
        // isLike is compared as a string. "1" becomes "0" and the count drops by one, so "5"
        // becomes "4". "0" becomes "1", the count rises and the like animation is flagged. Any
        // other value leaves the topic unchanged, although the request has already gone out. An
        // empty count is skipped, and a non-numeric count throws NumberFormatException.
        if ("1".equalsIgnoreCase(topicVo.getIsLike())) {
            topicVo.setIsLike("0");
            if(!TextUtils.isEmpty(topicVo.getLikeNum())){
                topicVo.setLikeNum(String.valueOf(Integer.parseInt(topicVo.getLikeNum() )-1));
            }
        }else if("0".equalsIgnoreCase(topicVo.getIsLike())){
            topicVo.setIsLike("1");
            topicVo.setNeedAnimation(true);
            if(!TextUtils.isEmpty(topicVo.getLikeNum())){
                topicVo.setLikeNum(String.valueOf(Integer.parseInt(topicVo.getLikeNum()) + 1));
            }
        }
        // Redraws the list so the flipped flag and the new count show.
        activity.adapter.notifyDataSetChanged();
    }
}
