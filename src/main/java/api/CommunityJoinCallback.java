/*
 * Handles the reply to a join-community request by posting a ServerHandlerMessage named by the
 * flag that joinCommunity also used as the URL and the tag. A failed request posts nothing.
 */
package api;

import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

import com.android.valmetro.dataevent.ServerHandlerMessage;

class CommunityJoinCallback
  implements ResponseCallback
{
  private final String commuId;

  CommunityJoinCallback(String flag)
  {
    this.commuId = flag;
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
    // The reply body is not read, so the posted message carries only its name; code and
    // errorMessage keep whatever defaults ServerHandlerMessage has.
    ServerHandlerMessage responseMessage = new ServerHandlerMessage();
    responseMessage.setName(this.commuId);
    return responseMessage;
  }

  @Override
  public void onRequestFail(RequestError obj) {  }
}
