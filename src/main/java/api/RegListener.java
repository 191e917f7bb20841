/*
 * Handles the registration response. parse passes the raw JsonNode through, and onSuccess parses
 * it with RegisterApi.parseRegister and posts it. On code 0 it also stores the current version
 * code under LASTVERSIONCODE and posts an empty message named with
 * AppConstants.REGISTER_BASE_MESSAGE_KEY. Failures post an ErrorMessageDataEvent.
 */
package api;

import app.constants.AppConstants;
import app.core.AppContext;
import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.Remember;

class RegListener implements ResponseCallback {

    public void handleRegister(JsonNode data) {
        ServerHandlerMessage msg = RegisterApi.parseRegister(data);
        EventBus.getBus().post(msg);
        // The follow-up message is posted after the parsed result, so listeners see the outcome
        // first.
        if (msg.code == 0) {
            ServerHandlerMessage baseMsg = new ServerHandlerMessage();
            baseMsg.setName(AppConstants.REGISTER_BASE_MESSAGE_KEY);
            Remember.put("LASTVERSIONCODE", AndroidUtils.getVersionCode(AppContext.getInstance().getContext()));
            // 发布自己的基础参数
            EventBus.getBus().post(baseMsg);

        }
    }

    @Override
    public void onSuccess(Object data) {
        handleRegister((JsonNode) data);
    }

    public JsonNode passThrough(JsonNode data) {
        return data;
    }

    @Override
    public void onRequestFail(RequestError error) {
        EventBus.getBus().post(new ErrorMessageDataEvent(error, "http://core.example/reg", null));
    }

    @Override
    public Object parse(JsonNode data) {
        return passThrough(data);
    }
}
