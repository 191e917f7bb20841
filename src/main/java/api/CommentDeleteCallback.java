/*
 * Handles the reply to a delete-comment request. parse returns the JSON node unchanged, and
 * onSuccess turns it into a ServerHandlerMessage named by the topic id and posts it on the event
 * bus. A failed request posts nothing.
 */
package api;

import android.os.Bundle;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

import com.android.valmetro.dataevent.ServerHandlerMessage;

class CommentDeleteCallback
  implements ResponseCallback
{
  private final String postId;
  private final String commentId;

  CommentDeleteCallback(String topicId, String commentId)
  {
    this.postId = topicId;
    this.commentId = commentId;
  }

  @Override
  public void onSuccess(Object obj)
  {
    handleResponse((JsonNode)obj);
  }

  @Override
  public Object parse(JsonNode jsonnode)
  {
    return toResult(jsonnode);
  }

  /**
   * On ret 0 the method reads the updated comment_num from the message's action string and bundles
   * it with the deleted comment's id. data2 carries the comment id for both success and error, so
   * a listener can match either outcome to the comment.
   */
  public void handleResponse(JsonNode jsonnode)
  {
    ServerHandlerMessage responseMessage = ApiHelper.parseResponse(jsonnode);
    responseMessage.setName(this.postId);
    if (responseMessage.code == 0)
    {
      JsonNode dataNode = JsonNode.parse(responseMessage.action);
      String comment_num = dataNode.getString("comment_num");
      Bundle bundle = new Bundle();
      bundle.putString("comment_id", this.commentId);
      bundle.putString("comment_num", comment_num);
      responseMessage.setExtras(bundle);
    }
    responseMessage.data2 = this.commentId;
    EventBus.getBus().post(responseMessage);
  }

  public JsonNode toResult(JsonNode responseData)
  {
    return responseData;
  }

  @Override
  public void onRequestFail(RequestError obj) {  }
}
