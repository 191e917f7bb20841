/*
 * Builds a user feeds message with UserFeedApi.parseUserFeedsResponse from the response plus the
 * phone and token given at construction. It posts the message on the EventBus without setting a
 * name, and failures post nothing.
 */
package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;

class RegCallback implements ResponseCallback {
    private final String token;
    private final String phone;

    /**
     * Arguments arrive as phone then token and are passed on in that same order.
     */
    RegCallback(String phone, String token) {
        this.phone = phone;
        this.token = token;
    }

    public void dispatch(ServerHandlerMessage msg) {
        EventBus.getBus().post(msg);
    }

    public ServerHandlerMessage buildMessage(JsonNode node) {
        return UserFeedApi.parseUserFeedsResponse(node, phone, token);
    }

    @Override
    public void onSuccess(Object o) {
        dispatch((ServerHandlerMessage)o);
    }

    @Override
    public void onRequestFail(RequestError error) {

    }

    @Override
    public Object parse(JsonNode node) {
        return buildMessage(node);
    }
}
