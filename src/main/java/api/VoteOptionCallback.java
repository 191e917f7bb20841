package api;

import android.os.Bundle;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicVo;

class VoteOptionCallback
  implements ResponseCallback
{
  private final String tag;
  private final TopicVo topic;
  private final int index;
  private final String url;

  /**
   * The first argument is voteOption's flag (its URL) and becomes the message name, while the url
   * parameter receives the logoId and ends up in data2.
   */
  VoteOptionCallback(String topicIsLike, TopicVo topic, int position, String url)
  {
    this.tag = topicIsLike;
    this.topic = topic;
    this.index = position;
    this.url = url;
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
    // Nothing from the vote reply is read here, so listeners get the server data only as the raw
    // action string, alongside the topic and its index in the extras.
    ServerHandlerMessage message = FeedApi.parseResponse(jsonnode, this.tag);
    Bundle data = new Bundle();
    data.putSerializable("topicvo", this.topic);
    data.putInt("topicindex", this.index);
    message.setExtras(data);
    message.data2 = this.url;
    return message;
  }

  @Override
  public void onRequestFail(RequestError obj) {  }
}
