/*
 * Keeps the paging arguments of one fetchSortTopics call so its reply is parsed by the SortApi
 * singleton and posted on the EventBus; request failures post nothing.
 */
package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

class SortListCallback implements ResponseCallback {
	private final String url;
	private final String action;
	private final String sortId;
	private final String lastId;

	SortListCallback(String url, String action, String sortId, String lastId) {
		this.url = url;
		this.action = action;
		this.sortId = sortId;
		this.lastId = lastId;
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
		// Going through the shared singleton keeps the nextIndex numbering running across pages.
		return SortApi.getInstance().parseSortTopics(data, url, action, sortId, lastId);
	}
}
