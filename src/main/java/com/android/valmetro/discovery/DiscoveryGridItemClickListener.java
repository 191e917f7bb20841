/*
 * Routes a tap on a discovery grid cell to a screen. The cell's ChannelItem is found from the
 * current pager page, the page size and the tapped position. The JSON in its label supplies type,
 * page and args, and these choose between ChannelListActivity, ChannelDetailActivity,
 * FeedDetailActivity, a ProtocolActivity web page, MessageListActivity, PropertyListActivity and
 * ShopSortActivity. Each launch slides in from the right on the parent activity.
 */
package com.android.valmetro.discovery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.valmetro.R;
import com.android.valmetro.feed.activity.ChannelDetailActivity;
import com.android.valmetro.feed.activity.ChannelListActivity;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import com.android.valmetro.login.ProtocolActivity;
import com.android.valmetro.me.activity.MessageListActivity;
import com.android.valmetro.me.activity.PropertyListActivity;
import com.android.valmetro.db.data.TopicVo;

import api.ApiHelper;

import app.net.JsonNode;
import app.vo.ChannelItem;

import java.util.List;

class DiscoveryGridItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * One flat list covering every pager page, indexed by page and position in onItemClick.
     */
    private final List items;
    final DiscoveryActivity activity;

    DiscoveryGridItemClickListener(DiscoveryActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position counts only within the visible page, so currentPage * pageSize is added;
        // with pageSize 8, page 1 and position 3 read entry 11. DiscoveryPageChangeListener keeps
        // currentPage up to date.
        ChannelItem channelItem = (ChannelItem) items.get(activity
                .currentPage * activity.pageSize + position);
        JsonNode jsonNode = JsonNode.parse(channelItem.getLabel());
        JsonNode argsNode = jsonNode.getNode("args");
        String page = jsonNode.getString("page");
        String objId = argsNode.getString("id");
        String type = jsonNode.getString("type");
        // Type "0" cells do nothing. Every other type goes to the page checks first. Type "2"
        // opens a web page only when page is not 5, 6 or 7, and pages 8, 9 and 10 are checked only
        // when type is not "2".
        if ("0".equalsIgnoreCase(type)) {
        } else {
            // 主题列表分类列表
            if ("5".equalsIgnoreCase(page)) {
                String title = argsNode.getString("topic_title");
                String topic_attr = argsNode.getString("topic_attr");
                // The list screen gets the args id, topic_title and topic_attr.
                ChannelListActivity.launch(activity, objId, title, topic_attr);
                activity.getParent().overridePendingTransition(R
                        .anim.radar_right_left_in, R.anim.radar_right_left_out);
                // 主题详情
            } else if ("6".equalsIgnoreCase(page)) {
                ChannelDetailActivity.launch(activity, objId, "");
                activity.getParent().overridePendingTransition(R.anim
                        .radar_right_left_in, R.anim.radar_right_left_out);
                // 内容详情
            } else if ("7".equalsIgnoreCase(page)) {
                // Only the object id is set on the TopicVo handed to FeedDetailActivity.
                TopicVo vo = new TopicVo();
                vo.setObjId(objId);
                FeedDetailActivity.start(activity, vo, -1);
                activity.getParent().overridePendingTransition(R.anim
                        .radar_right_left_in, R.anim.radar_right_left_out);
                // 网页
            } else if ("2".equalsIgnoreCase(type)) {
                String url = argsNode.getString("url");
                Intent intent = new Intent();
                intent.setClass(activity, ProtocolActivity.class);
                intent.putExtra(ProtocolActivity.EXTRA_SHOW_TITLE, true);
                // The args url is passed through ApiHelper.buildDispatcherUrl before it is sent as
                // the url extra, and EXTRA_SHOW_TITLE turns on the title bar.
                intent.putExtra("url", ApiHelper.buildDispatcherUrl(url));
                activity.startActivity(intent);
                activity.getParent().overridePendingTransition(R.anim
                        .radar_right_left_in, R.anim.radar_right_left_out);
                // 消息单元
            } else if ("8".equalsIgnoreCase(page)) {
                MessageListActivity.start(activity);
                activity.getParent().overridePendingTransition(R.anim
                        .radar_right_left_in, R.anim.radar_right_left_out);
                // 优惠记录
            } else if ("9".equalsIgnoreCase(page)) {
                PropertyListActivity.start(activity);
                activity.getParent().overridePendingTransition(R
                        .anim.radar_right_left_in, R.anim.radar_right_left_out);
            } else if ("10".equalsIgnoreCase(page)) {
                String merchantStr = argsNode.getString("title");
                // The list's own ChannelItem is overwritten with the args id and title, so the
                // grid entry keeps these values afterwards. ShopSortActivity then reads the name
                // as its title and the id as its sort id.
                channelItem.setId(objId);
                channelItem.setName(merchantStr);
                ShopSortActivity.start(activity, channelItem);
                activity.getParent().overridePendingTransition(R
                        .anim.radar_right_left_in, R.anim.radar_right_left_out);
            }
        }

    }
}
