package api;

import app.net.JsonNode;
import net.JsonResultListener;

class ShareCallback extends JsonResultListener {
	// 什么都不做

	@Override
	public void onResult(JsonNode node) {

	}
}
