/*
 * Wraps a list request. parse builds the message with ShopListApi.parseList, and onSuccess posts
 * it unchanged on the EventBus. Failed requests post nothing.
 */
package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;

class ListHandler implements ResponseCallback {
	private final String url;
    private final String requestUrl;
    private final String sortId;

	/**
	 * The first argument reaches parseList as the message name, and the second as the value stored
	 * in data2.
	 */
	ListHandler(String tag, String url, String sortId) {
		this.url = tag;
        this.requestUrl = url;
        this.sortId = sortId;
	}

	public void dispatch(ServerHandlerMessage msg) {
		EventBus.getBus().post(msg);
	}

	public ServerHandlerMessage parseList(JsonNode data) {
		ServerHandlerMessage msg = ShopListApi.parseList(data, url, requestUrl, sortId);
		return msg;
	}

	@Override
	public void onSuccess(Object o) {
		dispatch((ServerHandlerMessage)o);
	}

	@Override
	public void onRequestFail(RequestError error) {

	}

	@Override
	public Object parse(JsonNode data) {
		return parseList(data);
	}
}
