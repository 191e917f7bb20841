/*
 * Callback for the uid login. ApiHelper.parseResponse turns the unchanged reply into a message,
 * which is named with the tag and posted. A request failure posts an ErrorMessageDataEvent for the
 * login address.
 */
package api;

import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.valmetro.util.Remember;

/**
 * 登录
 *
 */
class LoginCallback implements ResponseCallback {

  LoginCallback(String tag) {
    this.tag = tag;
  }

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

  public void handleResult(JsonNode root) {
    ServerHandlerMessage msg = ApiHelper.parseResponse(root);
    msg.setName(tag);
    EventBus.getBus().post(msg);
    // ret is checked again as a string, so only a reply with ret "0" stores the uid from the data
    // node as USER_ID.
    if ("0".equalsIgnoreCase(root.getString("ret"))) {
      Remember.put("USER_ID", root.getNode("data").getString("uid"));
    }
  }

  public JsonNode copyResponse(JsonNode root) {
    return root;
  }

  private final String tag;
}
