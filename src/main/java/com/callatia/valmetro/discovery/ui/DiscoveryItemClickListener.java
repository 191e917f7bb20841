/*
 * Routes taps on slider banners: it reads the banner node from the tapped view's tag and picks a
 * target from its type and page fields. Type 2 opens ProtocolActivity on a dispatcher URL built
 * from args.url, type 1 chooses a screen by page, and other types do nothing. Most branches then
 * apply a right-to-left slide transition through the parent activity.
 */
package com.callatia.valmetro.discovery.ui;

import android.content.Intent;
import android.view.View;

import api.ApiHelper;

import app.net.JsonNode;
import app.vo.ChannelItem;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.discovery.ShopSortActivity;
import com.android.valmetro.feed.activity.ChannelDetailActivity;
import com.android.valmetro.feed.activity.ChannelListActivity;
import com.android.valmetro.feed.activity.FeedDetailActivity;
import com.android.valmetro.login.ProtocolActivity;
import com.android.valmetro.login.UserSession;
import com.android.valmetro.me.activity.PropertyListActivity;

/**
 * Banner click listener; the clicked view's tag holds the banner's {@link JsonNode}.
 */
class DiscoveryItemClickListener implements View.OnClickListener {
	final DiscoveryActivity activity;

	DiscoveryItemClickListener(DiscoveryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		/*
		 * 跳转规则 (type):
		 * 0: none
		 * 1: 本地跳转，按 page 区分页面
		 * 2: 外链跳转
		 */
		JsonNode node = (JsonNode) v.getTag();
		// args and id are read before the type is checked, so every banner node is expected to
		// carry an args object, even for type 0.
		JsonNode args = node.getNode("args");
		String page = node.getString("page");
		String id = args.getString("id");
		String type = node.getString("type");
		if (!"0".equalsIgnoreCase(type)) {
			if ("2".equalsIgnoreCase(type)) { // web page.
				String url = args.getString("url");
				Intent intent = new Intent();
				intent.setClass(activity, ProtocolActivity.class);
				intent.putExtra(ProtocolActivity.EXTRA_SHOW_TITLE, true);
				intent.putExtra("url", ApiHelper.buildDispatcherUrl(url));
				activity.startActivity(intent);
				// The transition is applied on getParent(), so this screen is expected to run
				// hosted inside a parent activity.
				activity.getParent().overridePendingTransition(
						R.anim.radar_right_left_in, R.anim.radar_right_left_out);
			} else if ("1".equalsIgnoreCase(type)) {
				if ("5".equalsIgnoreCase(page)) { // topic_list
					String title = args.getString("topic_title");
					String key = args.getString("topic_attr");
					// Page 5 passes the banner id together with topic_title and topic_attr from
					// args to the channel list.
					ChannelListActivity.launch(activity, id, title, key);
					activity.getParent().overridePendingTransition(
							R.anim.radar_right_left_in, R.anim.radar_right_left_out);
				} else if ("6".equalsIgnoreCase(page)) { // topic_attr
					// Page 6 opens channel detail for the id with an empty second argument.
					ChannelDetailActivity.launch(activity, id, "");
					activity.getParent().overridePendingTransition(
							R.anim.radar_right_left_in, R.anim.radar_right_left_out);
				} else if ("7".equalsIgnoreCase(page)) { // 话题详情
					// Page 7 wraps the id in a TopicVo as its object id and opens feed detail with
					// -1.
					TopicVo topic = new TopicVo();
					topic.setObjId(id);
					FeedDetailActivity.start(activity, topic, -1);
					activity.getParent().overridePendingTransition(
							R.anim.radar_right_left_in, R.anim.radar_right_left_out);
				} else if ("9".equalsIgnoreCase(page)) {		// 物业缴费
					Intent intent = new Intent();
					intent.setClass(activity, PropertyListActivity.class);
					activity.startActivity(intent);
					activity.getParent().overridePendingTransition(
							R.anim.radar_right_left_in, R.anim.radar_right_left_out);
				} else if ("10".equalsIgnoreCase(page)) { // 服务商，跳转到商家列表并筛选服务商
					String title = args.getString("title");
					ChannelItem subClass = new ChannelItem();
					subClass.setId(id);
					subClass.setName(title);
					// Page 10 builds a ChannelItem from id and title and opens the shop sort
					// screen only for a logged-in user; otherwise nothing happens, and this branch
					// applies no transition.
					if (UserSession.isLoggedIn()) {
						ShopSortActivity.start(activity, subClass);
					}
				}
			}
		}
	}
}
