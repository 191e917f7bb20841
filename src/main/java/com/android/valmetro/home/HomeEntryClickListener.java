/*
 * Opens the screen that a banner slide points to. The tapped view's tag is a JsonNode action: its
 * 'type' decides between doing nothing, opening a native page and opening a web page, its 'page'
 * picks the native screen, and its 'args' carry the id or URL. After each launch, the slide-in
 * animation is set on the parent activity.
 */
package com.android.valmetro.home;

import android.content.Intent;
import android.view.View;

import app.net.JsonNode;

import api.ApiHelper;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.ChannelDetailActivity;
import com.android.valmetro.feed.activity.ChannelListActivity;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import com.android.valmetro.login.ProtocolActivity;
import com.android.valmetro.me.activity.MessageListActivity;
import com.android.valmetro.me.activity.PropertyListActivity;

class HomeEntryClickListener implements View.OnClickListener {
    final GoHomeTabActivity homeActivity;

    HomeEntryClickListener(GoHomeTabActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        // GoHomeTabActivity sets this as the banner click listener, so the tag is expected to be
        // the slide's JsonNode; 'args' and its 'id' are read before the type is checked.
        JsonNode action = (JsonNode) v.getTag();
        JsonNode args = action.getNode("args");
        String entryType = action.getString("page");
        String id = args.getString("id");
        String type = action.getString("type");
        // Type "0" marks a slide whose tap does nothing.
        if ("0".equalsIgnoreCase(type)) {
            return;
        }
        // Type "1" maps page codes to screens: 5 is the channel list, 6 channel detail, 7 feed
        // detail, 8 messages and 9 properties; any other code does nothing.
        if ("1".equalsIgnoreCase(type)) {

            if ("5".equalsIgnoreCase(entryType)) {
                String topic_title = args.getString("topic_title");
                String topic_attr = args.getString("topic_attr");

                // Passes the same three values that ChannelItemClickListener sends as extras: id,
                // title and attribute.
                ChannelListActivity.launch(homeActivity, id, topic_title, topic_attr);
                homeActivity.getParent().overridePendingTransition(R.anim.radar_right_left_in,
                        R.anim.radar_right_left_out);
            } else if ("6".equalsIgnoreCase(entryType)) {
                ChannelDetailActivity.launch(homeActivity, id, "");
                homeActivity.getParent().overridePendingTransition(R.anim.radar_right_left_in,
                        R.anim.radar_right_left_out);
            } else if ("7".equalsIgnoreCase(entryType)) {
                // Only the object id is known here, so the TopicVo passed on carries just that id.
                TopicVo topicVo = new TopicVo();
                topicVo.setObjId(id);
                FeedDetailActivity.start(homeActivity, topicVo, -1);
                homeActivity.getParent().overridePendingTransition(R.anim.radar_right_left_in,
                        R.anim.radar_right_left_out);
            } else if ("8".equalsIgnoreCase(entryType)) {
                MessageListActivity.start(homeActivity);
                homeActivity.getParent().overridePendingTransition(R.anim.radar_right_left_in,
                        R.anim.radar_right_left_out);
            } else if ("9".equalsIgnoreCase(entryType)) {
                PropertyListActivity.start(homeActivity);
                homeActivity.getParent().overridePendingTransition(R.anim.radar_right_left_in,
                        R.anim.radar_right_left_out);
            }
        } else if ("2".equalsIgnoreCase(type)) {
            // Type "2" opens the URL in ProtocolActivity with its title shown, after
            // ApiHelper.buildDispatcherUrl rewrites it; any other type does nothing.
            String url = args.getString("url");
            Intent intent = new Intent();
            intent.setClass(homeActivity, ProtocolActivity.class);
            intent.putExtra(ProtocolActivity.EXTRA_SHOW_TITLE, true);
            intent.putExtra("url", ApiHelper.buildDispatcherUrl(url));
            homeActivity.startActivity(intent);
            homeActivity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        }
    }

}
