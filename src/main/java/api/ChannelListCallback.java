/*
 * Response callback for fetchChannelList. parse turns the reply into a ServerHandlerMessage
 * through ChannelApi.parseChannelList, and onSuccess writes the keyword field into data2 before
 * posting the message on the event bus. fetchChannelList passes its request tag as that keyword. A
 * failed request posts nothing.
 */
package api;

import com.android.valmetro.dataevent.ServerHandlerMessage;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

class ChannelListCallback implements ResponseCallback {

    private final String keyword;
    private final String url;

    ChannelListCallback(String keyword, String url) {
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
