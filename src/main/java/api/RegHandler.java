/*
 * Parses a response into a user feeds message through UserFeedApi.parseUserFeedsResponse, with the
 * community id and building held from construction. A direct success goes to the adapter's
 * onSuccess and then the EventBus. A network result is posted only on the EventBus. A cached
 * result goes only to the adapter's onCacheResult. Failed requests raise no event.
 */
package api;

import app.event.EventBus;
import app.net.HttpTask;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResultListenerAdapter;
import com.android.valmetro.dataevent.ServerHandlerMessage;

class RegHandler extends ResultListenerAdapter {
    private final String building;
    private final String commuId;

    /**
     * Community id comes first and building second, matching the argument order of
     * parseUserFeedsResponse.
     */
    RegHandler(String commuId, String building) {
        this.commuId = commuId;
        this.building = building;
    }

    public void dispatch(ServerHandlerMessage msg) {
        super.onSuccess(msg);
        EventBus.getBus().post(msg);
    }

    public ServerHandlerMessage buildMessage(JsonNode node) {
        return UserFeedApi.parseUserFeedsResponse(node, commuId, building);
    }

    @Override
    public void onSuccess(Object o) {
        dispatch((ServerHandlerMessage)o);
    }

    @Override
    public void onRequestFail(RequestError error) {

    }

    @Override
    public void onResult(Object result, HttpTask.ResponseListener responseListener, boolean isRefresh) {
        dispatch((ServerHandlerMessage) result, responseListener, isRefresh);
    }

    /**
     * The listener and refresh flag are ignored; only the message is posted.
     */
    public void dispatch(ServerHandlerMessage msg, HttpTask.ResponseListener responseListener, boolean isRefresh) {
        EventBus.getBus().post(msg);
    }

    /**
     * Cached results are handed to the adapter and not posted on the EventBus.
     */
    public void dispatch(ServerHandlerMessage msg, boolean isRefresh) {
        super.onCacheResult(msg, isRefresh);
    }

    @Override
    public void onCacheResult(Object result, boolean isRefresh) {
        dispatch((ServerHandlerMessage) result, isRefresh);
    }

    @Override
    public Object parse(JsonNode node) {
        return buildMessage(node);
    }
}
