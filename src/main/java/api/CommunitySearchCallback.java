/*
 * Callback for searchCommunities. parse hands the reply to CommunityApi.parseCommunities with the
 * search URL, which selects the branch where data is the array itself. onSuccess posts the
 * resulting message on the event bus unchanged. A failed request posts nothing.
 */
package api;

import com.android.valmetro.dataevent.ServerHandlerMessage;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

class CommunitySearchCallback implements ResponseCallback {

    @Override
    public void onSuccess(Object result) {
        postEvent((ServerHandlerMessage) result);
    }

    @Override
    public void onRequestFail(RequestError error) {

    }

    @Override
    public Object parse(JsonNode response) {
        return parseSearchResponse(response);
    }

    public void postEvent(ServerHandlerMessage result) {
        EventBus.getBus().post(result);
    }

    public ServerHandlerMessage parseSearchResponse(JsonNode response) {
        return CommunityApi.parseCommunities(response, "https://search.service.example/commu");
    }
}
