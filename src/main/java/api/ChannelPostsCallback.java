package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ChannelListDataEvent;

/**
 * On ret 0 the channel and its posts are built (and stored) when the reply is delivered; the
 * event's mode is the request tag.
 */
class ChannelPostsCallback implements ResponseCallback {
	private final String tag;

	ChannelPostsCallback(String tag) {
		this.tag = tag;
	}

	@Override
	public void onSuccess(Object o) {
		ChannelListDataEvent event = (ChannelListDataEvent) o;
		if (event.status == 0) {
			event = ChannelPostsApi.channelManager.buildChannelEvent(event.payload, tag);
			event.status = 0;
		}
		event.setMode(tag);
		EventBus.getBus().post(event);
	}

	@Override
	public void onRequestFail(RequestError error) {

	}

	@Override
	public Object parse(JsonNode data) {
		return ChannelPostsApi.parseTopicPosts(data);
	}
}
