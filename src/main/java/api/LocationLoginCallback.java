/*
 * Callback for the credential login. The reply passes through parse unchanged, and handleResult
 * runs parseLogin with notify set, which stores the session and connects IM, then posts the
 * result. A network failure is posted as an ErrorMessageDataEvent tied to the login address.
 */
package api;

import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.Remember;
import app.core.AppContext;

// the pure login
class LocationLoginCallback implements ResponseCallback {

  @Override
  public void onSuccess(Object result) {
    JsonNode root = (JsonNode) result;
    handleResult(root);
  }

  @Override
  public Object parse(JsonNode root) {
    return copyResponse(root);
  }

  @Override
  public void onRequestFail(RequestError error) {
    ErrorMessageDataEvent event = new ErrorMessageDataEvent(error,
        "http://core.service.example/login", null);
    EventBus.getBus().post(event);
  }

  /**
   * The message is posted whether or not login succeeded. Only on code 0 is the current version
   * code saved as LASTVERSIONCODE.
   */
  public void handleResult(JsonNode root) {
    ServerHandlerMessage msg = AccountApi.parseLogin(root, true);
    EventBus.getBus().post(msg);

    if (msg.code == 0) {
      msg = new ServerHandlerMessage();
      msg.setName("loginmessage");
      Remember.put("LASTVERSIONCODE",
          AndroidUtils.getVersionCode(AppContext.getInstance().getContext()));
    }
  }

  public JsonNode copyResponse(JsonNode root) {
    return root;
  }

}
