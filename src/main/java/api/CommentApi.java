/*
 * Builds POST requests for comment actions (deleting a comment, loading a page of a topic's
 * comments, adding a comment) and turns their JSON replies into ServerHandlerMessage objects. Each
 * request is given a callback that keeps the call's arguments until the reply arrives. That
 * callback then calls back into the static parsers here and posts the result on the event bus.
 * Every reply shares one envelope: an integer "ret" where 0 means success, a "msg" error text, and
 * a "data" value read as a nested JSON string.
 */
package api;

import android.os.Bundle;
import android.text.TextUtils;

import app.core.AppContext;
import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;
import app.vo.TopicDetail;

import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.db.data.TopicCommentVo;
import com.android.valmetro.db.data.TopicCommentVoDao;
import com.android.valmetro.db.data.TopicVo;
import com.android.valmetro.db.data.UserVo;
import com.android.valmetro.feed.support.TopicCommentCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CommentApi
{
  /**
   * Created lazily by getInstance, which is synchronized, so concurrent first calls still build a
   * single instance.
   */
  private static CommentApi instance;
  /**
   * Static although it is assigned in the constructor, so every new CommentApi replaces the value
   * for all users of the class.
   */
  private static TopicCommentCache feedSupport;
  private TopicCommentVoDao commentDao;

  public CommentApi()
  {
    // AppContext must already hold a context, and ZLApplication.daoSession must be set before the
    // first construction; a null daoSession throws here.
    CommentApi.feedSupport = TopicCommentCache.getInstance(AppContext.getInstance().getContext());
    this.commentDao = ZLApplication.daoSession.getTopicCommentVoDao();
  }

  public static synchronized CommentApi getInstance()
  {
    if (instance == null) {
      instance = new CommentApi();
    }
    return instance;
  }

  /**
   * topicId is used as the request URL, and the callback also keeps it as the message name. Only
   * comment_id goes in the POST body, and the callback keeps commentId so the resulting event can
   * say which comment was removed.
   */
  public static void deleteComment(String topicId, String commentId) {
    RequestBuilder request = new RequestBuilder(new CommentDeleteCallback(topicId, commentId));
    RequestParams params = request.getParams();
    params.setPost(true);
    params.put("comment_id", (Object) commentId);
    request.getParams().setUrl(topicId);
    request.execute();
  }

  /**
   * An empty lastId asks for the first page, and the callback passes lastId on to
   * parseTopicDetail, which then also reads the topic and its likers. The flag does not go into
   * the request; it comes back as the message's data2.
   */
  public static void loadComments(String url, String userId, String topicId, String lastId, String flag)
  {
    RequestBuilder request = new RequestBuilder(
      new PostCommentCallback(flag, url, userId, topicId, lastId));
    RequestParams params = request.getParams();
    params.setPost(true);
    // The tag url + topicId is the same string that parseTopicDetail sets as the response name.
    params.setTag(url + topicId);
    params.put("post_id", (Object) topicId);
    params.put("last_id", (Object) lastId);
    request.getParams().setUrl(url);
    request.execute();
  }

  /**
   * On ret 0 the raw data string is stored in action, and success is set from is_more. On the
   * first page the method builds a TopicVo and the liker list; on every page it builds the comment
   * list. The resulting TopicDetail goes into the extras under "FEEDDETAILVO". On any other ret,
   * for example ret 3 with msg "x", the message gets code 3 and errorMessage "x" and no extras.
   */
  public static ServerHandlerMessage parseTopicDetail(JsonNode node, String url, String userId, String topicId, String lastId, String flag)
  {
    ServerHandlerMessage response = new ServerHandlerMessage();
    String name = url + topicId;
    response.setName(name);
    HashMap map = new HashMap();

    int code = node.getInt("ret");
    String message = node.getString("msg");
    if (code == 0)
    {
      response.code = 0;
      String data = node.getString("data");
      response.action = data;
      TopicDetail topicDetail = new TopicDetail();
      JsonNode target = JsonNode.parse(data);

      String hasMore = target.getString("is_more");
      // Only "0" or "1" (case-insensitive) changes success; any other or missing is_more leaves
      // the message's default value.
      if ("0".equalsIgnoreCase(hasMore))
        response.success = false;
      else if ("1"
        .equalsIgnoreCase(hasMore)) {
        response.success = true;
      }
      // The topic itself and its likers only come with the first page
      if (TextUtils.isEmpty(lastId))
      {
        String postId = target.getString("post_id");
        String topicId_t = target.getString("topic_id");
        String topicAttr = target.getString("topic_attr");
        String topicTitleAlias = target
          .getString("topic_title");
        String postContent = target.getString("post_content");
        String viewNum = target.getString("view_num");
        String createTime = target.getString("create_time");
        String userId_t = target.getString("uid");
        String userIcon = target.getString("avatar");
        String isHot = target.getString("is_hot");
        String userName = target.getString("nick");
        String likeNum = target.getString("like_num");
        String commentNum = target.getString("comment_num");
        String isLike = target.getString("is_like");
        String state = target.getString("user_total");
        String objType = target.getString("obj_type");
        String feedStatus = target.getString("post_status");
        String commuName = target.getString("commu_name");
        TopicVo topic = new TopicVo();
        // post_content is itself a JSON string that is parsed a second time for text, images_thumb
        // and images, while setContent keeps the unparsed string.
        JsonNode content = JsonNode.parse(postContent);
        String pText = content.getString("text");
        ArrayList thumbs = content.getNode("images_thumb").asList();
        ArrayList pics = content.getNode("images").asList();
        topic.setAvatar(userIcon);
        topic.setFeedStatus(feedStatus);
        topic.setCommuName(commuName);
        topic.setUid(userId_t);
        topic.setCommentNum(commentNum);
        topic.setIsHot(isHot);
        topic.setText(pText);
        topic.setPics(pics);
        topic.setThumbs(thumbs);
        topic.setLikeNum(likeNum);
        topic.setViewNum(viewNum);
        topic.setContent(postContent);
        topic.setTopicId(topicId_t);
        topic.setTopicAttr(topicAttr);
        topic.setObjType(objType);
        topic.setObjId(postId);
        topic.setDate(createTime);
        topic.setNick(userName);
        topic.setTopicTitleAlias(topicTitleAlias);
        topic.setIsLike(isLike);
        topicDetail.setTopic(topic);
        topicDetail.setState(state);
        target.getNode("like_user_list");
        List likers = target.getNode("like_user_list").asList();
        // Likers reuse UserVo's generic fields: attr1 holds uid, attr2 holds nick and attr3 holds
        // avatar. Readers of the users list must use the same mapping.
        List users = new ArrayList();
        Iterator it = likers.iterator();
        while (it.hasNext()) {
          JsonNode liker = (JsonNode)it.next();
          String uId = liker.getString("uid");
          String unick = liker.getString("nick");
          String uavatar = liker.getString("avatar");
          UserVo userVo = new UserVo();
          userVo.setAttr3(uavatar);
          userVo.setAttr2(unick);
          userVo.setAttr1(uId);
          users.add(userVo);
        }
        topicDetail.setUsers(users);
      }
      // Each comment takes its topic id and channel id (the caller's userId) from the request
      // arguments rather than from the response.
      List comments = target.getNode("comment_list").asList();
      List<TopicCommentVo> list = new ArrayList();
      Iterator it = comments.iterator();
      while (it.hasNext()) {
        JsonNode pcomment = (JsonNode)it.next();
        String cusrId = pcomment.getString("uid");
        String cusrName = pcomment.getString("nick");
        String cusrContent = pcomment.getString("content");
        String cusrIcon = pcomment.getString("avatar");
        String cCreateTime = pcomment.getString("create_time");
        // The response's comment_id becomes the comment's id, and to_uid and to_nick identify the
        // user that the comment replies to.
        String cParentId = pcomment.getString("comment_id");
        String cCommentId = pcomment.getString("to_uid");
        String cCommentName = pcomment.getString("to_nick");

        TopicCommentVo comment = new TopicCommentVo();
        comment.setTopicId(topicId);
        comment.setReplyToUid(cCommentId);
        comment.setReplyToNick(cCommentName);
        comment.setChannelId(userId);
        comment.setNick(cusrName);
        comment.setAvatar(cusrIcon);
        comment.setUid(cusrId);
        comment.setText(cusrContent);
        comment.setTime(cCreateTime);
        comment.setCommentId(cParentId);
        list.add(comment);
      }
      topicDetail.setComments(list);

      Bundle bundle = new Bundle();
      bundle.putSerializable("FEEDDETAILVO", topicDetail);
      response.setExtras(bundle);
    } else {
      response.code = code;
      response.errorMessage = message;
    }

    return response;
  }

  /**
   * The topicId argument is sent as "to_comment", and the post id comes from topic.getObjId().
   * CommentReplyCallback names the result url + objId.
   */
  public static void addComment(TopicVo topic, String comment, String topicId, String url)
  {
    RequestBuilder request = new RequestBuilder(new CommentReplyCallback(url, topic));
    RequestParams params = request.getParams();
    params.setPost(true);
    params.put("content", (Object) comment);
    params.put("to_comment", (Object) topicId);
    params.put("post_id", (Object) topic.getObjId());
    request.getParams().setUrl(url);
    request.execute();
  }

  /**
   * Package-private and used by CommentReplyCallback. On success, data2 gets user_total, the data
   * map gets comment_id and comment_num, and action keeps the raw data string. On failure only
   * code and errorMessage are set.
   */
  static ServerHandlerMessage parseCommentCount(JsonNode node)
  {
    ServerHandlerMessage serverHandlerMessage = new ServerHandlerMessage();
    int code = node.getInt("ret");
    String userMessage = node.getString("msg");
    if (code == 0)
    {
      serverHandlerMessage.code = 0;
      String data = node.getString("data");
      JsonNode dataNode = JsonNode.parse(data);
      String state = dataNode.getString("user_total");
      serverHandlerMessage.data2 = state;
      HashMap datas = new HashMap();
      String commentId = dataNode.getString("comment_id");
      String comment_num = dataNode.getString("comment_num");
      datas.put("comment_id", commentId);
      datas.put("comment_num", comment_num);
      serverHandlerMessage.setData(datas);
      serverHandlerMessage.action = data;
    }
    else
    {
      serverHandlerMessage.code = code;
      serverHandlerMessage.errorMessage = userMessage;
    }
    return serverHandlerMessage;
  }
}
