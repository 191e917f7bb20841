/*
 * Callback for fetchNearbyCommunities. Its parse is a pass-through, so the parsing happens in
 * onSuccess: the raw JsonNode goes to CommunityApi.parseCommunities with the nearby URL, and the
 * message is posted on the event bus.
 */
package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

class NearbyCommunityCallback implements ResponseCallback {

    @Override
    public void onSuccess(Object result) {
        postEvent((JsonNode) result);
    }

    @Override
    public void onRequestFail(RequestError error) {

    }

    @Override
    public Object parse(JsonNode response) {
        return identity(response);
    }

    public void postEvent(JsonNode result) {
        EventBus.getBus().post(
                CommunityApi.parseCommunities(result, "http://core.service.example/nearby/commus"));
    }

    public JsonNode identity(JsonNode response) {
        return response;
    }
}
