/*
 * Response callback for searchChannels. parse builds a ServerHandlerMessage with
 * ChannelApi.parseChannelList, and onSuccess writes the search keyword into data2 and posts the
 * message on the event bus. The cast in onSuccess depends on parse having produced that message
 * type. A failed request posts nothing.
 */
package api;

import com.android.valmetro.dataevent.ServerHandlerMessage;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

class ChannelSearchCallback implements ResponseCallback {

    private final String keyword;
    private final String url;

    ChannelSearchCallback(String keyword, String url) {
        this.keyword = keyword;
        this.url = url;
    }

    @Override
    public void onSuccess(Object result) {
        postEvent((ServerHandlerMessage) result);
    }

    @Override
    public void onRequestFail(RequestError error) {
    }

    @Override
    public Object parse(JsonNode response) {
        return parseChannels(response);
    }

    public void postEvent(ServerHandlerMessage result) {
        result.data2 = keyword;
        EventBus.getBus().post(result);
    }

    public ServerHandlerMessage parseChannels(JsonNode response) {
        return ChannelApi.parseChannelList(response, url);
    }
}
