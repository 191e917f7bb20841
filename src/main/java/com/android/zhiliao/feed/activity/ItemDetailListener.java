package com.android.zhiliao.feed.activity;

import com.android.zhiliao.R;
import com.android.zhiliao.db.data.TopicVo;
import com.android.zhiliao.login.InitActivity;
import com.android.zhiliao.login.RegisterPerfectFragment;
import com.android.zhiliao.login.UserSession;

import feed.FeedAdapter;

/**
 * An item tap opens the topic detail with -1, but only for a logged-in, fully registered user.
 */
class ItemDetailListener implements FeedAdapter.ItemPositionListener {
    final ChannelListActivity activity;

    ItemDetailListener(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int position) {
        UserSession.getInstance();
        if(!UserSession.isLoggedIn()){
            InitActivity.start(activity, 0);
            return;
        }
        if(!UserSession.isRegistrationComplete()){
            RegisterPerfectFragment.start(activity);
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
            return;
        }
        // The adapter may return null for the position, and then nothing opens.
        TopicVo topicVo = (TopicVo) activity.adapter.getItem(position);
        if(topicVo !=null){
            FeedDetailActivity.start(activity, topicVo, -1);
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        }
    }
}
