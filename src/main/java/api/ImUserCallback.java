/*
 * Response callback for the IM-user lookup. parse passes the JSON reply through unchanged, and
 * onSuccess hands it to handleResult. On ret 0, handleResult parses and saves the user from data
 * through TabbedZoneManager. Request failures are ignored.
 */
package api;

import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import zone.TabbedZoneManager;

/**
 * 通过Im id 获取用户信息
 */
class ImUserCallback implements ResponseCallback {

  ImUserCallback(String tag) {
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
  }

  /**
   * Only ret 0 leads to saving. Any other ret leaves the stored user data untouched.
   */
  public void handleResult(JsonNode root) {

    ServerHandlerMessage msg = new ServerHandlerMessage();
    int ret = root.getInt("ret");
    root.getString("msg");
    msg.setName(tag);
    if (ret == 0) {
      msg.code = 0;
      TabbedZoneManager.parseAndSaveUser(root.getNode("data"));
    }
  }

  public JsonNode copyResponse(JsonNode root) {
    return root;
  }

  private final String tag;
}
