/*
 * Opens the detail screen for a tapped feed item, but only for a signed-in user whose registration
 * is complete. A logged-out user is sent to the login start screen. An incomplete registration
 * goes to the registration completion screen with a slide animation. Otherwise the adapter's item
 * at that position opens in FeedDetailActivity, with -1 as the third argument.
 */
package com.android.valmetro.feed.activity;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.login.InitActivity;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;

import feed.FeedAdapter;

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
        TopicVo topicVo = (TopicVo) activity.adapter.getItem(position);
        // A null item from the adapter opens nothing and plays no transition.
        if(topicVo !=null){
            FeedDetailActivity.start(activity, topicVo, -1);
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        }
    }
}
