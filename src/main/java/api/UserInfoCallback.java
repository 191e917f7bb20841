/*
 * Callback for the single user-info request. The reply passes through parse untouched, and
 * handleResult maps it with ApiHelper.parseResponse. On code 0 it parses and saves the user from
 * data's "/user/info" entry and puts it in the bundle as "uservo". It then posts the message named
 * by the tag. Error codes post nothing.
 */
package api;

import android.os.Bundle;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.UserVo;
import zone.TabbedZoneManager;

/**
 * 获取用户信息
 */
class UserInfoCallback implements ResponseCallback {

  UserInfoCallback(String tag) {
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

  public void handleResult(JsonNode root) {
    ServerHandlerMessage msg = ApiHelper.parseResponse(root);
    JsonNode node = JsonNode.parse(msg.action);
    if (msg.code == 0) {
      // 用户对象
      final UserVo userVo = TabbedZoneManager.parseAndSaveUser(node.getNode("/user/info"));
      final Bundle bundle = new Bundle();
      bundle.putSerializable("uservo", userVo);
      msg.setExtras(bundle);
      msg.setName(tag);
      // data2 is fixed to "GetUSERINFO", the same string getUserInfo sets as the request tag, so
      // listeners can match the two.
      msg.data2 = "GetUSERINFO";
      EventBus.getBus().post(msg);
    }
  }

  public JsonNode copyResponse(JsonNode root) {
    return root;
  }

  private final String tag;
}
