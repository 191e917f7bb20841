/*
 * Like toggle for topics in the other-zone feed. It checks login and then registration
 * completeness, sends the like through FeedApi and logs the praise. Finally it flips the topic's
 * like flag and count locally, writes the topic back to hostLoader and redraws the list.
 */
package com.android.valmetro.me.activity;

import android.text.TextUtils;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AppActionUtils;
import api.FeedApi;
import feed.FeedAdapter;

class LikeClickListener implements FeedAdapter.LikeListener {
    final otherZoneActivity activity;

    LikeClickListener(otherZoneActivity otherZoneactivity) {
        activity = otherZoneactivity;
    }

    @Override
    public void onLike(int position) {
        if (!UserSession.getInstance().isLoggedIn()) {
            // Not logged in: start the login flow with argument 2 and stop before any request is
            // sent.
            InitActivity.start(activity, 2);
            return;
        }
        // Logged in but registration incomplete: open the completion screen with a right-to-left
        // slide instead of liking.
        if (!UserSession.isRegistrationComplete()) {
            RegisterPerfectFragment.start(activity);
            activity.overridePendingTransition(R.anim.radar_right_left_in,
                    R.anim.radar_right_left_out);
            return;
        }
        TopicVo vo = (TopicVo) activity.adapter.getItem(position);
        // A position with no adapter item is ignored.
        if (null == vo) {
            return;
        }
        FeedApi.getInstance().likeTopic(vo, position, otherZoneActivity.TAG);
        // A null object id is logged as an empty string.
        AppActionUtils.logPraise(
                activity,
                activity.getString(R.string.other_zone),
                vo.getObjId() == null ? "" : vo.getObjId());

        // 修改是否赞过
        if ("1".equalsIgnoreCase(vo.getIsLike())) {// 是赞过的，点击以后变为未赞
            // The count is adjusted only when present, so likeNum "5" becomes "4"; a non-numeric
            // count makes parseInt throw.
            vo.setIsLike("0");
            if (!TextUtils.isEmpty(vo.getLikeNum())) {
                vo.setLikeNum(String.valueOf((Integer
                        .parseInt(vo.getLikeNum()) - 1)));
            }
        } else if ("0".equalsIgnoreCase(vo.getIsLike())) {// 是未赞的，点击以后变为赞过
            vo.setIsLike("1");
            // The animation flag is set only when moving to liked; for example, likeNum "5"
            // becomes "6". Any isLike value other than "1" or "0" leaves the flag and count
            // untouched.
            vo.setNeedAnimation(true);
            if (!TextUtils.isEmpty(vo.getLikeNum())) {
                vo.setLikeNum(String.valueOf((Integer
                        .parseInt(vo.getLikeNum()) + 1)));
            }
        }
        // The changed topic is stored back in hostLoader first, then the adapter is told to redraw
        // from the updated data.
        activity.hostLoader.updateTopic(vo);
        activity.adapter.notifyDataSetChanged();
    }
}
