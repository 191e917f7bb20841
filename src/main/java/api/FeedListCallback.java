/*
 * Handles the reply to a feed page request. parse delegates to FeedApi.parseFeedList, and
 * onSuccess expands the feeds and other_feeds strings into TopicVo lists with FeedManager. It then
 * stamps the event's mode with the flag loadFeedList received ("feed_uptodate" or "feed_nextpage")
 * and posts it. A failed request posts nothing.
 */
package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

import com.android.valmetro.dataevent.FeedListDataEvent;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.support.FeedManager;

import java.util.List;

class FeedListCallback
  implements ResponseCallback
{
  private final String tag;

  FeedListCallback(String flag)
  {
    this.tag = flag;
  }

  @Override
  public void onSuccess(Object obj) {
    deliverEvent((FeedListDataEvent)obj);
  }

  @Override
  public Object parse(JsonNode jsonnode) {
    return parseResponse(jsonnode);
  }

  public void deliverEvent(FeedListDataEvent rawResponse)
  {
    // This also runs when status is non-zero, in which case payload and extraString were never
    // assigned by parseFeedList.
    List topics = FeedManager.parseTopics(rawResponse.payload);
    List<TopicVo> extras = FeedManager.parseTopics(rawResponse.extraString);
    rawResponse.setTopics(topics);
    rawResponse.setSecondaryTopics(extras);
    rawResponse.setMode(this.tag);
    EventBus.getBus().post(rawResponse);
  }

  public FeedListDataEvent parseResponse(JsonNode responseData)
  {
    return FeedApi.parseFeedList(responseData);
  }

  @Override
  public void onRequestFail(RequestError obj) {  }
}
