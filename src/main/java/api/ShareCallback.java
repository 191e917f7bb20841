/*
 * Ignores share responses: parse returns the node unchanged and both callbacks do nothing.
 */
package api;

import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

class ShareCallback implements ResponseCallback {
	// 什么都不做

	@Override
	public void onSuccess(Object node) {

	}

	@Override
	public void onRequestFail(RequestError error) {

	}

	@Override
	public Object parse(JsonNode node) {
		return node;
	}
}
