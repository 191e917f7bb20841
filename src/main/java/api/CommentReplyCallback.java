/*
 * Handles the reply to an add-comment request. parse turns the JSON into a ServerHandlerMessage
 * through CommentApi.parseCommentCount. onSuccess names that message url plus the topic's object
 * id and posts it on the event bus. A failed request posts nothing.
 */
package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicVo;

class CommentReplyCallback
  implements ResponseCallback
{
  private final String urlPrefix;
  private final TopicVo topic;

  CommentReplyCallback(String url, TopicVo topic)
  {
    this.urlPrefix = url;
    this.topic = topic;
  }

  @Override
  public void onSuccess(Object obj) {
    deliverMessage((ServerHandlerMessage)obj);
  }

  @Override
  public Object parse(JsonNode jsonnode) {
    return parseResponse(jsonnode);
  }

  public void deliverMessage(ServerHandlerMessage responseMessage)
  {
    // getObjId is read at delivery time, so if the same TopicVo's object id changes while the
    // request is in flight, the event carries the new value.
    responseMessage.setName(this.urlPrefix + this.topic.getObjId());
    EventBus.getBus().post(responseMessage);
  }

  public ServerHandlerMessage parseResponse(JsonNode responseData)
  {
    return CommentApi.parseCommentCount(responseData);
  }

  @Override
  public void onRequestFail(RequestError obj) {  }
}
