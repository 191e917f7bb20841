/*
 * Listener for ChannelApi.submitContent. parse returns the JsonNode untouched, so onResult gets
 * the raw reply. It then parses the reply with parseHomeResponse, using the url, tag and refresh
 * flag given at construction, and posts the event. Cached results go to the adapter's default
 * onCacheResult and are not parsed here. A failed request posts an ErrorMessageDataEvent keyed by
 * url plus tag, the same string submitContent sets as the request tag.
 */
package api;

import com.android.valmetro.dataevent.ServerHandlerMessage;

import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.net.HttpTask.ResponseListener;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResultListenerAdapter;

class HomeDataCallback extends ResultListenerAdapter {
    private final String url;
    private final String tag;
    /**
     * Passed to parseHomeResponse as opt; only the find-tab branch reads it.
     */
    private final boolean refresh;

    HomeDataCallback(String url, String tag, boolean refresh) {
        super();
        this.url = url;
        this.tag = tag;
        this.refresh = refresh;
    }

    @Override
    public void onResult(Object result, ResponseListener listener, boolean isImmediatelyResponse) {
        handleResponse((JsonNode) result, listener, isImmediatelyResponse);
    }

    @Override
    public void onCacheResult(Object result, boolean isImmediatelyResponse) {
        handleDefaultResponse((JsonNode) result, isImmediatelyResponse);
    }

    @Override
    public Object parse(JsonNode response) {
        return identity(response);
    }

    public JsonNode identity(JsonNode response) {
        return response;
    }

    public void handleResponse(JsonNode result, ResponseListener listener,
                               boolean isImmediatelyResponse) {
        ServerHandlerMessage dataEvent = ChannelApi.parseHomeResponse(result, url, tag, refresh);
        EventBus.getBus().post(dataEvent);
    }

    public void handleDefaultResponse(JsonNode result, boolean isImmediatelyResponse) {
        super.onCacheResult(result, isImmediatelyResponse);
    }

    @Override
    public void onRequestFail(RequestError error) {
        EventBus.getBus().post(new ErrorMessageDataEvent(error, url + tag, null));
    }
}
