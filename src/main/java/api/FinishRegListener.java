/*
 * Handles the finish-registration response. parse hands the raw JsonNode through unchanged, and
 * onSuccess parses it with RegisterApi.parseFinishRegister and posts the result. On code 0 it also
 * records the app version code, posts a second message named "registermessage" and calls
 * AppActionUtils.pushForAllAliases(true). Failures post an ErrorMessageDataEvent.
 */
package api;

import app.core.AppContext;
import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.AppActionUtils;
import com.valmetro.util.Remember;

class FinishRegListener implements ResponseCallback {

    public void handleFinishRegister(JsonNode data) {
        ServerHandlerMessage msg = RegisterApi.parseFinishRegister(data);
        EventBus.getBus().post(msg);
        // The parsed result is posted whatever its code, so subscribers see it before the
        // follow-up event that only code 0 produces.
        if (msg.code == 0) {
            Remember.get("is_show_circlename", true);

            ServerHandlerMessage baseMsg = new ServerHandlerMessage();
            baseMsg.setName("registermessage");
            // 保存当前的版本号
            Remember.put("LASTVERSIONCODE", AndroidUtils.getVersionCode(AppContext.getInstance().getContext()));
            EventBus.getBus().post(baseMsg);
            AppActionUtils.pushForAllAliases(true);
        }
    }

    @Override
    public void onSuccess(Object data) {
        handleFinishRegister((JsonNode) data);
    }

    public JsonNode passThrough(JsonNode data) {
        return data;
    }

    @Override
    public void onRequestFail(RequestError error) {
        EventBus.getBus().post(new ErrorMessageDataEvent(error, "http://core.example/user/finishReg", null));
    }

    @Override
    public Object parse(JsonNode data) {
        return passThrough(data);
    }
}
