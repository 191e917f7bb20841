package api;

import app.core.AppContext;
import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;
import com.android.valmetro.dataevent.ChannelListDataEvent;
import com.android.valmetro.feed.support.ChannelManager;

/**
 * The posts of one channel, a page at a time, with the channel itself.
 */
public class ChannelPostsApi {

	private static ChannelPostsApi instance;
	static ChannelManager channelManager;

	public ChannelPostsApi() {
		channelManager = ChannelManager.getInstance(AppContext.getInstance().getContext());
	}

	public static synchronized ChannelPostsApi getInstance() {
		if (instance == null) {
			instance = new ChannelPostsApi();
		}
		return instance;
	}

	/**
	 * lastObjId is the obj_id of the last post held ("" for the newest page); tag
	 * ("channel_uptodate" or "channel_nextpage") is the request tag and the event's mode.
	 */
	public void fetchTopicPosts(String lastObjId, String channelId, int pageSize, String tag) {
		String url = "http://core.service.example/topic/posts";
		RequestBuilder<Object> builder = new RequestBuilder<Object>(new ChannelPostsCallback(tag));
		RequestParams params = builder.getParams();
		params.setPost(true);
		params.setTag(tag);
		params.put("topic_id", channelId);
		params.put("last_id", lastObjId);
		params.setUrl(url);
		builder.execute();
	}

	/**
	 * status, message and the raw data (payload) of the reply; the posts are parsed on delivery.
	 */
	static ChannelListDataEvent parseTopicPosts(JsonNode root) {
		ChannelListDataEvent event = new ChannelListDataEvent();
		event.status = root.getInt("ret");
		event.message = root.getString("msg");
		event.payload = root.getString("data");
		return event;
	}
}
