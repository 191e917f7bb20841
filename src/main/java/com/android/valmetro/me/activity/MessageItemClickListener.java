/*
 * Opens the screen named by a tapped message's JumpType. The page code picks the target activity,
 * and the parsed args JSON supplies the id and title. Null items and page codes other than the
 * three checked do nothing.
 */
package com.android.valmetro.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.ChannelDetailActivity;
import com.android.valmetro.feed.activity.ChannelListActivity;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import app.net.JsonNode;
import app.vo.JumpType;
import app.vo.MessageData;

class MessageItemClickListener implements AdapterView.OnItemClickListener {

    final MessageListActivity activity;

    MessageItemClickListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MessageData feed = (MessageData) activity.adapter.getItem(position);
        if(feed != null){
           final  JumpType jumpType = feed.getJumpType();
           // The args are parsed before the page is checked, because every target below needs the
           // id from them.
           final  JsonNode argNode = JsonNode.parse(jumpType.getArgs());
            String page = jumpType.getPage();
            String id1 = argNode.getString("id");
            String title = argNode.getString("topic_title");

            Intent intent = new Intent();
            //跳转到各个页面
            if ("5".equalsIgnoreCase(page)) {
                // For page "5", the channel list also takes topic_attr from the args, next to id
                // and title.
                String stype = argNode.getString("topic_attr");
                ChannelListActivity.launch(activity, id1, title, stype);
                // Each branch slides the new screen in from the right, the forward counterpart of
                // the back-button animations.
                activity.overridePendingTransition(R.anim.radar_right_left_in,
                        R.anim.radar_right_left_out);
            }else if("6".equalsIgnoreCase(page)){
                // For page "6", only the id is passed, with an empty string as the second value.
                ChannelDetailActivity.launch(activity, id1, "");
                activity.overridePendingTransition(R.anim.radar_right_left_in,
                        R.anim.radar_right_left_out);
            }else if("7".equalsIgnoreCase(page)){
                // For page "7", id and title are wrapped in a TopicVo for FeedDetailActivity, with
                // -1 as its last argument.
                TopicVo topicVo = new TopicVo();
                topicVo.setObjId(id1);
                topicVo.setTopicTitle(title);
                FeedDetailActivity.start(activity, topicVo, -1);
                activity.overridePendingTransition(R.anim.radar_right_left_in,
                        R.anim.radar_right_left_out);
            }
        }
    }
}
