package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ChannelDetailDataEvent;

/**
 * Posts the channel detail; on success the event carries the channel parsed from its payload.
 * Failures post nothing.
 */
class ChannelDetailCallback implements ResponseCallback {
	private final String url;

	ChannelDetailCallback(String url) {
		this.url = url;
	}

	@Override
	public void onSuccess(Object o) {
		EventBus.getBus().post(o);
	}

	@Override
	public void onRequestFail(RequestError error) {

	}

	@Override
	public Object parse(JsonNode data) {
		ChannelDetailDataEvent event = TopicApi.parseChannelDetail(data, url);
		if (event.status == 0) {
			event.setChannel(TopicApi.feedHelper.parseChannelVo(JsonNode.parse(event.payload)));
		}
		return event;
	}
}
