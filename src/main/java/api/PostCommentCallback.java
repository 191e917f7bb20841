/*
 * Keeps loadComments' arguments until the reply arrives. parse hands them with the JSON to
 * CommentApi.parseTopicDetail, and onSuccess copies the flag into data2 and posts the message. A
 * failed request posts nothing.
 */
package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

import com.android.valmetro.dataevent.ServerHandlerMessage;

class PostCommentCallback
  implements ResponseCallback
{
  private final String baseUrl;
  private final String tag;
  private final String topicId;
  private final String postId;
  private final String lastId;

  /**
   * userId is stored in the topicId field and topicId in postId. parseResponse passes them back in
   * the same positions, so parseTopicDetail receives the userId and topicId that were given to
   * loadComments.
   */
  PostCommentCallback(String flag, String url, String userId, String topicId, String lastId)
  {
    this.tag = flag;
    this.baseUrl = url;
    this.topicId = userId;
    this.postId = topicId;
    this.lastId = lastId;
  }

  @Override
  public void onSuccess(Object obj) {
    deliverMessage((ServerHandlerMessage)obj);
  }

  @Override
  public Object parse(JsonNode jsonnode) {
    return parseResponse(jsonnode);
  }

  public void deliverMessage(ServerHandlerMessage responseMessgae)
  {
    responseMessgae.data2 = this.tag;
    EventBus.getBus().post(responseMessgae);
  }

  public ServerHandlerMessage parseResponse(JsonNode responseData)
  {
    return CommentApi.parseTopicDetail(
      responseData, this.baseUrl, this.topicId, this.postId, this.lastId, this.tag);
  }

  @Override
  public void onRequestFail(RequestError obj) {  }
}
