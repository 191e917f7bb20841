/*
 * Handles a like tap on a me-tab row. A user who is not logged in goes to the login start, and one
 * with unfinished registration goes to the completion screen. Only then is the like sent, and the
 * row's flag and count are changed in place, stored and redrawn without waiting for the reply.
 */
package com.android.valmetro.me;

import android.text.TextUtils;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AppActionUtils;

import api.FeedApi;
import feed.FeedAdapter;

/**
 * A row's like button: sends the like (or unlike) and toggles the row at once; the reply, tagged
 * with the tab's TAG, carries the server's count.
 */
class TopicLikeListener implements FeedAdapter.LikeListener {
    final MyTabActivity activity;

    TopicLikeListener(MyTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLike(int position) {
        if (!UserSession.isLoggedIn()) {
            InitActivity.start(activity, 0);
            return;
        }
        if (!UserSession.isRegistrationComplete()) {
            RegisterPerfectFragment.start(activity);
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
            return;
        }
        TopicVo vo = (TopicVo) activity.adapter.getItem(position);
        if (vo == null) {
            return;
        }
        // Sent before the toggle below, while vo still holds the old state.
        FeedApi.getInstance().likeTopic(vo, position, MyTabActivity.TAG);
        AppActionUtils.logPraise(activity, activity.getString(R.string.my_zone),
                vo.getObjId() == null ? "" : vo.getObjId());
        // isLike is "1" for liked and "0" for not; any other value sends the request but changes
        // nothing locally. For example, "1" with count "12" becomes "0" with "11".
        if ("1".equalsIgnoreCase(vo.getIsLike())) {
            vo.setIsLike("0");
            if (!TextUtils.isEmpty(vo.getLikeNum())) {
                // parseInt throws on a count that is not a number; an empty count is left as it
                // is.
                vo.setLikeNum(String.valueOf(Integer.parseInt(vo.getLikeNum()) - 1));
            }
        } else if ("0".equalsIgnoreCase(vo.getIsLike())) {
            vo.setIsLike("1");
            // Only a new like asks the row to play its animation.
            vo.setNeedAnimation(true);
            if (!TextUtils.isEmpty(vo.getLikeNum())) {
                vo.setLikeNum(String.valueOf(Integer.parseInt(vo.getLikeNum()) + 1));
            }
        }
        activity.dataStore.updateTopic(vo);
        activity.adapter.notifyDataSetChanged();
    }
}
