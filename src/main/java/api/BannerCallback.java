/*
 * Turns a banner reply into a ServerHandlerMessage with BannerApi.parseBanner, keyed by the
 * request URL, and posts it on the EventBus; failed requests post nothing.
 */
package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

class BannerCallback implements ResponseCallback {
	private final String url;

	BannerCallback(String url) {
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
		return BannerApi.parseBanner(data, url);
	}
}
