/*
 * Sends POST requests for feed actions: liking an object or a topic, joining a community, voting
 * on an option, loading the recommended list and loading new or next feed pages. Each request is
 * paired with a callback that parses the reply and posts an event. parseResponse reads the common
 * ret/msg/data envelope and several callbacks reuse it. parseFeedList also writes the circle name
 * and the unread count through Remember. getInstance keeps one instance, and its constructor
 * stores the FeedManager in a static field.
 */
package api;

import android.text.TextUtils;

import app.core.AppContext;
import app.net.ForwardingRequest;
import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;
import app.vo.TopicVote;

import com.android.valmetro.dataevent.FeedListDataEvent;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.feed.support.FeedManager;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.Remember;

public class FeedApi
{
  private static FeedApi instance;
  private static FeedManager feedSupport;

  public FeedApi()
  {
    FeedApi.feedSupport = FeedManager.getInstance(AppContext.getInstance().getContext());
  }

  public static synchronized FeedApi getInstance()
  {
    if (instance == null) {
      instance = new FeedApi();
    }
    return instance;
  }

  /**
   * topicIsLike is used as the URL and becomes the callback's message name. flag is used as the
   * request tag and ends up in the message's data2.
   */
  public static void likeObject(String topicIsLike, String objId, String objType, String flag){
    RequestBuilder request = new RequestBuilder(
      new ObjectLikeCallback(topicIsLike, objId, flag));
    RequestParams params = request.getParams();
    params.setPost(true);
    params.setTag(flag);
    params.put("obj_id", objId);
    params.put("obj_type", objType);
    request.getParams().setUrl(topicIsLike);
    request.execute();
  }

  /**
   * flag serves as the URL, the request tag and the name of the resulting message, and only
   * commuId is sent in the body.
   */
  public static void joinCommunity(String flag, String commuId) {
    RequestBuilder request = new RequestBuilder(
      new CommunityJoinCallback(flag));
    RequestParams params = request.getParams();
    params.setPost(true);
    params.setTag(flag);
    params.put("commu_id", commuId);
    request.getParams().setUrl(flag);
    request.execute();
  }

  /**
   * flag is the URL and the message name, logoId is the request tag and the message's data2, and
   * position returns as "topicindex" in the extras.
   */
  public static void voteOption(TopicVo topic, TopicVote vote, String flag, int position, String logoId)
  {
    RequestBuilder request = new RequestBuilder(new VoteOptionCallback(flag, topic, position, logoId));
    RequestParams params = request.getParams();
    params.setPost(true);
    params.setTag(logoId);
    params.put("option_id", vote.getVoteOptionId());
    params.put("color", vote.getColor());
    request.getParams().setUrl(flag);
    request.execute();
  }

  public static void likeTopic(TopicVo topic, int position, String likeId)
  {
    String url = "http://core.example/user/like";
    RequestBuilder request = new RequestBuilder(new TopicLikeCallback(topic, position, likeId));
    RequestParams params = request.getParams();
    params.setPost(true);
    params.setTag(url);
    // Request the opposite of the current like state
    String option = "0";
    // For example, an isLike of "1" sends option "0", while "0", any other value or null sends
    // "1".
    if (!"1".equalsIgnoreCase(topic.getIsLike())) {
      option = "1";
    }
    params.put("option", option);
    params.put("obj_type", topic.getObjType());
    params.put("obj_id", topic.getObjId());
    request.getParams().setUrl(url);
    request.execute();
  }

  /**
   * On ret 0 only the raw data string is kept, in action. The message is always named by url so
   * that listeners can match it.
   */
  public static ServerHandlerMessage parseResponse(JsonNode node, String url)
  {
    ServerHandlerMessage response = new ServerHandlerMessage();
    response.setName(url);
    int code = node.getInt("ret");
    String userMessage = node.getString("msg");
    if (code == 0)
    {
      response.code = 0;
      String data = node.getString("data");
      JsonNode target = node.getNode("data");

      response.action = data;
    } else {
      response.code = code;
      response.errorMessage = userMessage;
    }

    return response;
  }

  /**
   * Unlike the other loaders, this one uses a ForwardingRequest, whose listener also receives
   * cached results. The cache key is the user id plus "#", so user "42" gets "42#", and a null id
   * becomes "null#" through string concatenation.
   */
  public static void loadRecommend(String url)
  {
    ForwardingRequest request = new ForwardingRequest();
    RecommendFeedCallback callback = new RecommendFeedCallback(url);
    RequestParams params = request.getParams();
    params.setPost(true);
    params.setTag(url);
    request.setListener(callback);

    request.setTimeout(2000);
    String userId = UserSession.getUserId();
    String ckey = userId + "#";
    request.setCacheTime(0L).setCacheKey(ckey);
    request.getParams().setUrl(url);
    request.execute();
  }

  /**
   * url chooses the endpoint. "feed_uptodate" sends latest_id to the new-feeds address, and
   * "feed_nextpage" sends last_id to the next-page address. page is not sent, and "" + lastId
   * turns a null lastId into "null".
   */
  public static void loadFeedList(String lastId, int page, String url)
  {
    RequestBuilder request = new RequestBuilder(new FeedListCallback(url));
    RequestParams params = request.getParams();
    params.setPost(true);
    params.setTag(url);

    if (url == "feed_uptodate") {
      params.put("latest_id", "" + lastId);
      request.getParams().setUrl("http://core.example/feeds/new");
    } else if (url == "feed_nextpage") {
      request.getParams().setUrl("http://core.example/feeds/next");
      params.put("last_id", "" + lastId);
    }

    request.execute();
  }

  /**
   * On ret 0, feeds and other_feeds stay raw strings for FeedListCallback to parse.
   * show_change_button "1" sets isRefresh true and "0" sets it false; any other value leaves the
   * default. is_more counts as true only when it is "1".
   */
  public static FeedListDataEvent parseFeedList(JsonNode node) {
    FeedListDataEvent rawResponse = new FeedListDataEvent();
    int code = node.getInt("ret");
    String userMessage = node.getString("msg");
    if (code == 0)
    {
      rawResponse.status = 0;
      JsonNode data = node.getNode("data");
      String circleName = data.getString("circle_name");
      String showButton = data.getString("show_change_button");
      String hasMore = data.getString("is_more");
      rawResponse.setHasMore("1".equalsIgnoreCase(hasMore));
      String newNum = data.getString("new_num");
      if ("0".equalsIgnoreCase(showButton))
        rawResponse.isRefresh = false;
      else if ("1"
        .equalsIgnoreCase(showButton)) {
        rawResponse.isRefresh = true;
      }
      if (!TextUtils.isEmpty(circleName)) {
        // The circle name is stored only when it is non-empty, while the unread count on the next
        // line is always written, even when new_num is missing.
        Remember.putString("user_circle", circleName);
      }

      Remember.putString("USER_UNREAD_CIRCLE_MESSAGENUM", newNum);
      rawResponse.payload = data.getString("feeds");
      rawResponse.extraString = data.getString("other_feeds");
    } else {
      rawResponse.status = code;
      rawResponse.message = userMessage;
    }
    return rawResponse;
  }
}
