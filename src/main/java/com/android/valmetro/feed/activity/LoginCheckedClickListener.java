/*
 * Share callback that, after the login and registration checks, opens the topic's detail screen
 * with 0 as the third argument and a fade-scale entry animation.
 */
package com.android.valmetro.feed.activity;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;

import feed.FeedAdapter;

class LoginCheckedClickListener implements FeedAdapter.TopicShareListener {
    final ChannelListActivity activity;

    LoginCheckedClickListener(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopicShare(TopicVo topic) {
        if(!UserSession.isLoggedIn()){
            InitActivity.start(activity, 0);
            return;
        }
        if(!UserSession.isRegistrationComplete()){
            RegisterPerfectFragment.start(activity);
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        }else if(topic!=null){
            FeedDetailActivity.start(activity, topic, 0);
            activity.overridePendingTransition(R.anim.alpha_scale_in, 0);
        }
    }
}
