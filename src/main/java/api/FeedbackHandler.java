/*
 * Turns a feedback submission response into a ServerHandlerMessage through
 * ApiHelper.parseResponse, names it with the request URL given at construction, and posts it on
 * the EventBus. A failed request instead posts an ErrorMessageDataEvent built with a fixed
 * endpoint string.
 */
package api;

import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;

class FeedbackHandler implements ResponseCallback {
    private final String url;

    FeedbackHandler(String url) {
        this.url = url;
    }

    public void dispatch(ServerHandlerMessage msg) {
        // Setting the name before posting lets subscribers match this message to the URL it came
        // from.
        msg.setName(url);
        EventBus.getBus().post(msg);
    }

    public ServerHandlerMessage parseFeedback(JsonNode data) {
        return ApiHelper.parseResponse(data);
    }

    @Override
    public void onSuccess(Object o) {
        dispatch((ServerHandlerMessage)o);
    }

    @Override
    public void onRequestFail(RequestError error) {
        EventBus.getBus().post(new ErrorMessageDataEvent(error, "http://core.example/feedback", null));
    }

    @Override
    public Object parse(JsonNode data) {
        return parseFeedback(data);
    }
}
