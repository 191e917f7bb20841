package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;

/**
 * Posts the reply named after the URL, with the caller's tag in data2. Failures post nothing.
 */
class MessageCallback implements ResponseCallback {
	private final String tag;
	private final String url;

	MessageCallback(String tag, String url) {
		this.tag = tag;
		this.url = url;
	}

	@Override
	public void onSuccess(Object o) {
		ServerHandlerMessage msg = (ServerHandlerMessage) o;
		msg.data2 = tag;
		EventBus.getBus().post(msg);
	}

	@Override
	public void onRequestFail(RequestError error) {

	}

	@Override
	public Object parse(JsonNode data) {
		return TopicApi.parseResult(data, url);
	}
}
