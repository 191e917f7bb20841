/*
 * Handles the reply to a like-topic request. parse returns the JSON unchanged, so all parsing
 * happens in onSuccess. That parsing uses FeedApi.parseResponse with the fixed like URL as the
 * name, then attaches the TopicVo and its list position and sets data2 to the like id. A failed
 * request posts nothing.
 */
package api;

import android.os.Bundle;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicVo;

class TopicLikeCallback
  implements ResponseCallback
{
  private final String tag;
  private final TopicVo topic;
  private final int index;

  TopicLikeCallback(TopicVo topic, int position, String url)
  {
    this.topic = topic;
    this.index = position;
    this.tag = url;
  }

  @Override
  public void onSuccess(Object obj) {
    deliverMessage(parseResponse((JsonNode) obj));
  }

  // Read on delivery, on the main thread: the row's own toggle of the count has run by then.
  @Override
  public Object parse(JsonNode jsonnode) {
    return jsonnode;
  }

  public void deliverMessage(ServerHandlerMessage serverHandlerMessage)
  {
    EventBus.getBus().post(serverHandlerMessage);
  }

  public ServerHandlerMessage parseResponse(JsonNode jsonnode)
  {
    String url = "http://core.example/user/like";
    ServerHandlerMessage message = FeedApi.parseResponse(jsonnode, url);
    JsonNode dataNode = JsonNode.parse(message.action);
    if (message.code == 0)
    {
      String cur_num = dataNode.getString("cur_num");
      // The new count is written into the same TopicVo object that likeTopic was given; for
      // example, cur_num "12" sets likeNum to "12". The bundle below carries that updated object.
      this.topic.setLikeNum(cur_num);
    }
    Bundle data = new Bundle();
    data.putSerializable("topicvo", this.topic);
    data.putInt("topicindex", this.index);
    message.setExtras(data);
    message.data2 = this.tag;
    return message;
  }

  @Override
  public void onRequestFail(RequestError obj) {  }
}
