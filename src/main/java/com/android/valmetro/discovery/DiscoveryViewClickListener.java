/*
 * Handles taps on views whose tag is a JSON node with type, page and args, such as discovery
 * banners. Type "2" opens the args url in ProtocolActivity. Type "1" chooses the target by page:
 * topic list, topic detail, content detail, PropertyListActivity, or ShopSortActivity for a
 * merchant. Every other type, and every page not listed, does nothing.
 */
package com.android.valmetro.discovery;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.activity.ChannelDetailActivity;
import com.android.valmetro.feed.activity.ChannelListActivity;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import com.android.valmetro.login.ProtocolActivity;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.me.activity.PropertyListActivity;

import api.ApiHelper;

import app.net.JsonNode;
import app.vo.ChannelItem;

class DiscoveryViewClickListener implements View.OnClickListener {
    final DiscoveryActivity activity;

    DiscoveryViewClickListener(DiscoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tag must be a JsonNode, unlike the grid, which reads its JSON from a ChannelItem
        // label.
        JsonNode jsonNode = (JsonNode) view.getTag();
        JsonNode argsNode = jsonNode.getNode("args");
        String page = jsonNode.getString("page");
        String objId = argsNode.getString("id");
        String type = jsonNode.getString("type");
        // 空的，无点击事件
        if ("0".equalsIgnoreCase(type)) {
            // 连接或文字
        } else if ("2".equalsIgnoreCase(type)) {
            String url = argsNode.getString("url");
            Intent intent = new Intent();
            intent.setClass(activity, ProtocolActivity.class);
            intent.putExtra(ProtocolActivity.EXTRA_SHOW_TITLE, true);
            // As in the grid listener, the url goes through ApiHelper.buildDispatcherUrl and the
            // page shows its title bar.
            intent.putExtra("url", ApiHelper.buildDispatcherUrl(url));
            activity.startActivity(intent);
            activity.getParent().overridePendingTransition(R.anim
                    .radar_right_left_in, R.anim.radar_right_left_out);
            // 活动
        } else if ("1".equalsIgnoreCase(type)) {
            // 主题列表
            if ("5".equalsIgnoreCase(page)) {
                String title = argsNode.getString("topic_title");
                String topic_attr = argsNode.getString("topic_attr");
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
                TopicVo vo = new TopicVo();
                vo.setObjId(objId);
                FeedDetailActivity.start(activity, vo, -1);
                activity.getParent().overridePendingTransition(R.anim
                        .radar_right_left_in, R.anim.radar_right_left_out);
                // 优惠记录
            } else if ("9".equalsIgnoreCase(page)) {
                // Opens PropertyListActivity with a plain explicit Intent and no extras.
                Intent intent = new Intent();
                intent.setClass(activity, PropertyListActivity.class);
                activity.startActivity(intent);
                activity.getParent().overridePendingTransition(R.anim
                        .radar_right_left_in, R.anim.radar_right_left_out);
                // 门店列表
            } else if ("10".equalsIgnoreCase(page)) {
                String merchantStr = argsNode.getString("title");
                // A new ChannelItem carries the merchant id and title, so nothing shared is
                // changed.
                ChannelItem merchantItem = new ChannelItem();
                merchantItem.setId(objId);
                merchantItem.setName(merchantStr);
                // ShopSortActivity opens only for a logged-in user, and with no transition
                // override; when logged out the tap does nothing.
                if (UserSession.isLoggedIn())//已登录
                    ShopSortActivity.start(activity, merchantItem);
            }
        }


    }
}
