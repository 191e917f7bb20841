/*
 * Acts as the ForwardingRequest listener for FeedApi.loadRecommend. parse turns a reply into a
 * ServerHandlerMessage named by the tag, holding the recommended TopicVo list in its extras.
 * Results delivered through onResult are posted on the event bus. Results delivered through
 * onCacheResult are handed to the ResultListenerAdapter superclass instead of being posted.
 */
package api;

import android.os.Bundle;

import app.event.EventBus;
import app.net.HttpTask;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResultListenerAdapter;

import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.support.FeedManager;

import java.io.Serializable;
import java.util.List;

class RecommendFeedCallback extends ResultListenerAdapter
{
  private final String tag;

  RecommendFeedCallback(String flag)
  {
    this.tag = flag;
  }

  @Override
  public void onResult(Object data, HttpTask.ResponseListener lnr, boolean cache)
  {
    deliverMessage((ServerHandlerMessage)data, lnr, cache);
  }

  @Override
  public void onCacheResult(Object obj, boolean cached)
  {
    deliverMessage((ServerHandlerMessage)obj, cached);
  }

  @Override
  public Object parse(JsonNode jsonnode)
  {
    return parseResponse(jsonnode);
  }

  public ServerHandlerMessage parseResponse(JsonNode responseData)
  {
    ServerHandlerMessage message = new ServerHandlerMessage();
    int code = responseData.getInt("ret");
    String userMessage = responseData.getString("msg");
    if (code == 0)
    {
      message.code = 0;
      JsonNode jsonNode = responseData.getNode("data");
      message.action = jsonNode.getString("other_feeds");
    } else {
      message.code = code;
      message.errorMessage = userMessage;
    }

    // This runs for error replies too, so every returned message has extras and a name set.
    List<TopicVo> list = FeedManager.parseTopics(message.action);
    Bundle data1 = new Bundle();
    // Listeners read the list with the key exactly as spelled here, "recommand_feedlist".
    data1.putSerializable("recommand_feedlist", (Serializable)list);
    message.setExtras(data1);
    message.setName(this.tag);

    return message;
  }

  public void deliverMessage(ServerHandlerMessage serverHandlerMessage, HttpTask.ResponseListener lnr, boolean cache)
  {
    EventBus.getBus().post(serverHandlerMessage);
  }

  public void deliverMessage(ServerHandlerMessage serverHandlerMessage, boolean cached)
  {
    // Cached results go only to the superclass handler, with no event bus post from this class.
    super.onCacheResult(serverHandlerMessage, cached);
  }

  @Override
  public void onRequestFail(RequestError reqError) {

  }
}
