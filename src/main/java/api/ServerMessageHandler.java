/*
 * Posts topic results. parse returns the raw JsonNode, and onSuccess turns it into a message with
 * TopicApi.parseResult and the tag given at construction, then posts it on the EventBus. Failures
 * post nothing.
 */
package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;

class ServerMessageHandler implements ResponseCallback {
    private final String tag;

    ServerMessageHandler(String tag) {
        this.tag = tag;
    }

    public void handleResponse(JsonNode data) {
        ServerHandlerMessage msg = TopicApi.parseResult(data, tag);
        EventBus.getBus().post(msg);
    }

    public JsonNode passThrough(JsonNode data) {
        return data;
    }

    @Override
    public void onSuccess(Object data) {
        handleResponse((JsonNode) data);
    }

    @Override
    public void onRequestFail(RequestError error) {

    }

    @Override
    public Object parse(JsonNode data) {
        return passThrough(data);
    }
}
