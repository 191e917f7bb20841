/*
 * Fetches another user's profile and topic feed and returns each reply as a ServerHandlerMessage
 * with the parsed objects in a bundle. Combined requests send a JSON content object whose keys are
 * API paths such as "/user/info" and "/feeds/userNew", each holding that call's arguments. The
 * reply's data holds the results under the same keys. Paged topic requests send last_id and
 * host_uid instead. Requests go either through RequestBuilder with a callback, or through
 * ForwardingRequest with a handler, a timeout of 500 and a signed cache key.
 */
package api;

import android.os.Bundle;

import app.net.ForwardingRequest;
import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;
import app.util.UrlSigner;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.db.data.UserVo;
import com.android.valmetro.login.UserSession;
import zone.TabbedZoneManager;
import zone.ZoneManager;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFeedApi {

  /**
   * phone is both the request URL and the callback tag. args is the host uid, sent in the content
   * field as {"/user/info":{"host_uid":args}}. A JSONException is only printed, and the request is
   * still sent.
   */
  public static void getUserInfo(String phone, String args) {
    RequestBuilder<Object> builder = new RequestBuilder<Object>(new UserInfoCallback(phone));
    RequestParams params = builder.getParams();
    params.setPost(true);
    params.setTag("GetUSERINFO");
    JSONObject object = new JSONObject();
    JSONObject args_obj = new JSONObject();
    try {
      args_obj.put("host_uid", args);
      object.put("/user/info", args_obj);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    params.put("content", object.toString());
    builder.getParams().setUrl(phone);
    builder.execute();
  }

  /**
   * Posts the IM uid. phone is both the URL and the ImUserCallback tag.
   */
  public static void getImUser(String phone, String args) {
    RequestBuilder<Object> builder = new RequestBuilder<Object>(new ImUserCallback(phone));
    RequestParams params = builder.getParams();
    params.setPost(true);
    params.put("im_uid", args);
    builder.getParams().setUrl(phone);
    builder.execute();
  }

  /**
   * The cache key signs the current user id, "_", the URL, lastId and the host uid joined
   * together. For example, uid 7, URL u, cursor 0 and host 9 sign "7_u09".
   */
  public static void fetchUserTopics(String phone, String hosrUid, String lastId, String action) {
    ForwardingRequest<Object> request = new ForwardingRequest<Object>();

    FinishRegHandler regHandler = new FinishRegHandler(phone, action);
    RequestParams params = request.getParams();
    params.setPost(true);
    params.setTag(action);
    params.put("last_id", lastId);
    params.put("host_uid", hosrUid);
    request.setCacheTime(1L).setCacheKey(
        UrlSigner.sign(UserSession.getUserId() + "_" + phone + lastId + hosrUid));
    request.setListener(regHandler);
    request.setTimeout(500);
    request.getParams().setUrl(phone);
    request.execute();
  }

  /**
   * Same parameters and cache key as fetchUserTopics for the same arguments. Only the handler
   * differs: FinishRegRetryHandler instead of FinishRegHandler.
   */
  public static void fetchUserTopicsCached(String phone, String hosrUid, String lastId,
      String action) {
    ForwardingRequest<Object> cachedRequest = new ForwardingRequest<Object>();
    FinishRegRetryHandler regHandler = new FinishRegRetryHandler(phone, action);
    RequestParams params = cachedRequest.getParams();
    params.setPost(true);
    params.setTag(action);
    params.put("last_id", lastId);
    params.put("host_uid", hosrUid);
    cachedRequest.setCacheTime(1L).setCacheKey(
        UrlSigner.sign(UserSession.getUserId() + "_" + phone + lastId + hosrUid));
    cachedRequest.setListener(regHandler);
    cachedRequest.setTimeout(500);
    cachedRequest.getParams().setUrl(phone);
    cachedRequest.execute();
  }

  /**
   * 获取用户信息 get user topics
   */
  public static void getUserInfoAndFeeds(String phone, String hosrUid, String action) {
    // Both sub-requests get the same host_uid. The cache key signs the host uid, the content JSON
    // and the action, so a different action tag gives a different key.
    ForwardingRequest<Object> cachedRequest = new ForwardingRequest<Object>();
    RegHandler regHandler = new RegHandler(phone, action);
    RequestParams params = cachedRequest.getParams();
    params.setPost(true);
    params.setTag(action);
    JSONObject objectUser = new JSONObject();
    JSONObject objectfeeds = new JSONObject();
    JSONObject object = new JSONObject();

    try {
      objectUser.put("host_uid", hosrUid);
      objectfeeds.put("host_uid", hosrUid);
      object.put("/user/info", objectUser);
      object.put("/feeds/userNew", objectfeeds);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    cachedRequest.setListener(regHandler);
    cachedRequest.setTimeout(500);
    cachedRequest.setCacheTime(1L).setCacheKey(UrlSigner.sign(hosrUid + object.toString() + action));
    params.put("content", object.toString());
    cachedRequest.getParams().setUrl(phone);
    cachedRequest.execute();
  }

  /**
   * get user topics
   */
  public static void getUserTopicsPage(String phone, String hosrUid, String lastId, String action) {
    // Counterpart of fetchUserTopics without caching. It sends last_id and host_uid and answers
    // through a RegCallback.
    RequestBuilder<Object> builder = new RequestBuilder<Object>(new RegCallback(phone, action));
    RequestParams params = builder.getParams();
    params.setPost(true);
    params.setTag(action);
    params.put("last_id", lastId);
    params.put("host_uid", hosrUid);
    builder.getParams().setUrl(phone);
    builder.execute();
  }

  /**
   * 获取用户信息 get user topics
   */
  protected static ServerHandlerMessage parseUserFeedsResponse(JsonNode root, String uid,
      String url) {
    // Accepts both the combined reply and a plain feed reply. data may hold the "/user/info" and
    // "/feeds/userNew" keys, or a bare feeds and is_more pair. A missing key simply leaves that
    // bundle entry out.
    ServerHandlerMessage msg = new ServerHandlerMessage();

    int ret = root.getInt("ret");
    String errorMsg = root.getString("msg");

    msg.data2 = url;
    msg.setName(uid);
    if (ret == 0) {
      msg.code = 0;
      String data = root.getString("data");
      JsonNode datajn = JsonNode.parse(data);

      final Bundle bundle = new Bundle();

      if (datajn.hasKey("/user/info")) {
        // 用户对象
        JsonNode stuserjn = datajn.getNode("/user/info");

        // The user is parsed and saved through TabbedZoneManager. A null result leaves "uservo"
        // out of the bundle rather than storing null.
        final UserVo userVo = TabbedZoneManager.parseAndSaveUser(stuserjn);
        if (userVo != null) {
          bundle.putSerializable("uservo", userVo);
        }
      }

      // isMore stays empty when neither feed key exists, so success ends up false.
      String isMore = "";

      // 帖子
      if (datajn.hasKey("/feeds/userNew")) {
        JsonNode topics = datajn.getNode("/feeds/userNew");
        String tps = topics.getString("feeds");
        final List<TopicVo> topicVoList = ZoneManager.parseTopics(tps);

        if (topicVoList != null) {
          bundle.putSerializable("topics", (Serializable) topicVoList);
        }
        isMore = topics.getString("is_more");
      } else if (datajn.hasKey("feeds")) {
        String tps = datajn.getString("feeds");
        final List<TopicVo> topicVoList = ZoneManager.parseTopics(tps);
        if (topicVoList != null) {
          bundle.putSerializable("topics", (Serializable) topicVoList);
        }
        isMore = datajn.getString("is_more");
      }

      // success carries the has-more flag: is_more "1" gives true, while "0" or a missing value
      // gives false.
      msg.success = "1".equalsIgnoreCase(isMore) ? true : false;
      msg.setExtras(bundle);
      msg.action = data;
    } else {
      msg.code = ret;
      msg.errorMessage = errorMsg;
    }

    return msg;
  }

  /**
   * get user topics
   */
  static ServerHandlerMessage parseTopicsResponse(JsonNode root, String uid, String url) {
    // Works like parseUserFeedsResponse but reads the topic array from data.list. data2 holds the
    // url argument and the name holds the uid argument.
    ServerHandlerMessage msg = new ServerHandlerMessage();
    int ret = root.getInt("ret");
    String errorMsg = root.getString("msg");

    msg.data2 = url;
    msg.setName(uid);
    if (ret == 0) {
      msg.code = 0;
      String data = root.getString("data");
      JsonNode datajn = JsonNode.parse(data);

      final Bundle bundle = new Bundle();

      String tps = datajn.getString("list");
      final List<TopicVo> topicVoList = ZoneManager.parseTopics(tps);

      if (topicVoList != null) {
        bundle.putSerializable("topics", (Serializable) topicVoList);
      }

      msg.success = "1".equalsIgnoreCase(datajn.getString("is_more")) ? true : false;
      msg.setExtras(bundle);
      msg.action = data;
    } else {
      msg.code = ret;
      msg.errorMessage = errorMsg;
    }

    return msg;
  }
}
