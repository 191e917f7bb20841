/*
 * Callback for the password reset. The reply passes through parse untouched, and handleResult maps
 * it with AccountApi.parseRetrievePwd, sets data2 to the phone tag and posts it. A failed request
 * posts an ErrorMessageDataEvent for the reset address.
 */
package api;

import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;

/**
 * 找回密码
 */
class RetrievePwdCallback implements ResponseCallback {

  RetrievePwdCallback(String tag) {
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
    ErrorMessageDataEvent event =
        new ErrorMessageDataEvent(error, "http://core.service.example/user/retrievePwd", null);
    EventBus.getBus().post(event);
  }

  /**
   * The message is posted for both success and error codes, so listeners read msg.code to tell
   * them apart.
   */
  public void handleResult(JsonNode root) {
    ServerHandlerMessage msg = AccountApi.parseRetrievePwd(root);
    msg.data2 = tag;
    EventBus.getBus().post(msg);
  }

  public JsonNode copyResponse(JsonNode root) {
    return root;
  }

  private final String tag;
}
