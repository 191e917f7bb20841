/*
 * Handles the reply to a like-object request. parse builds a ServerHandlerMessage with
 * ApiHelper.parseResponse and stamps it with the values that likeObject passed in, and onSuccess
 * posts it on the event bus. A failed request posts nothing.
 */
package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

import com.android.valmetro.dataevent.ServerHandlerMessage;

class ObjectLikeCallback
  implements ResponseCallback
{
  private final String objId;
  private final String url;
  private final String tag;

  /**
   * The first argument is likeObject's URL and becomes the message name, flag becomes data2, and
   * objId is written into action. That write replaces whatever ApiHelper.parseResponse had put in
   * action.
   */
  ObjectLikeCallback(String topicId, String objId, String flag)
  {
    this.tag = topicId;
    this.objId = objId;
    this.url = flag;
  }

  @Override
  public void onSuccess(Object obj) {
    deliverMessage((ServerHandlerMessage)obj);
  }

  @Override
  public Object parse(JsonNode jsonnode) {
    return parseResponse(jsonnode);
  }

  public void deliverMessage(ServerHandlerMessage serverHandlerMessage)
  {
    EventBus.getBus().post(serverHandlerMessage);
  }

  public ServerHandlerMessage parseResponse(JsonNode jsonnode)
  {
    ServerHandlerMessage message = ApiHelper.parseResponse(jsonnode);
    message.setName(this.tag);
    message.action = this.objId;
    message.data2 = this.url;
    return message;
  }

  @Override
  public void onRequestFail(RequestError obj) {  }
}
