/*
 * Handles the reply to a mobile-code request. parse returns the JSON unchanged, and onSuccess
 * builds the message with MobileApi.parseResponse and posts it. On request failure it posts an
 * ErrorMessageDataEvent carrying the error and the flag, so listeners can see failures as well as
 * replies.
 */
package api;

import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;

import com.android.valmetro.dataevent.ServerHandlerMessage;

class MobileCodeCallback
  implements ResponseCallback
{
  private final String tag;

  MobileCodeCallback(String flag)
  {
    this.tag = flag;
  }

  @Override
  public void onSuccess(Object obj) {
    deliverMessage((JsonNode)obj);
  }

  @Override
  public Object parse(JsonNode jsonnode) {
    return toResult(jsonnode);
  }

  public void deliverMessage(JsonNode jsonnode)
  {
    ServerHandlerMessage responseMessage = MobileApi.parseResponse(jsonnode, this.tag);
    EventBus.getBus().post(responseMessage);
  }

  public JsonNode toResult(JsonNode responseData)
  {
    return responseData;
  }

  @Override
  public void onRequestFail(RequestError obj)
  {
    EventBus.getBus().post(new ErrorMessageDataEvent(obj, this.tag, null));
  }
}
