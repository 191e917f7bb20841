/*
 * Callback for interaction-notice requests. parse turns the raw reply into a ServerHandlerMessage.
 * onSuccess receives that message, tags it and posts it on the EventBus. Request failures post
 * nothing.
 */
package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;

/**
 * 接口统一返回
 */
class InteractNoticeCallback implements ResponseCallback {

  InteractNoticeCallback(String tag, String url) {
    this.tag = tag;
    this.url = url;
  }

  @Override
  public void onSuccess(Object result) {
    ServerHandlerMessage msg = (ServerHandlerMessage) result;
    deliver(msg);
  }

  @Override
  public Object parse(JsonNode root) {
    return parseResponse(root);
  }

  @Override
  public void onRequestFail(RequestError error) {
  }

  public void deliver(ServerHandlerMessage msg) {
    msg.data2 = tag;
    EventBus.getBus().post(msg);
  }

  /**
   * Passes the url before the tag. NoticeApi therefore names the message by the URL and files the
   * notice list in the bundle under the action tag.
   */
  public ServerHandlerMessage parseResponse(JsonNode root) {
    return NoticeApi.parseInteractNoticeResponse(root, url, tag);
  }

  private final String url;
  private final String tag;
}
