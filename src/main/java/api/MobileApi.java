/*
 * Posts a mobile number to the URL given by flag, and that same flag becomes the request tag and
 * the response name. MobileCodeCallback connects the request to parseResponse.
 */
package api;

import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;

import com.android.valmetro.dataevent.ServerHandlerMessage;

import java.util.HashMap;

public class MobileApi
{
  public static void sendMobileCode(String mobileNo, String flag)
  {
    RequestBuilder request = new RequestBuilder(new MobileCodeCallback(flag));
    RequestParams params = request.getParams();
    params.setPost(true);
    params.put("mobile", mobileNo);
    params.setTag(flag);
    request.getParams().setUrl(flag);
    request.execute();
  }

  /**
   * On ret 0 the raw data string goes into action. For example, {"ret":5,"msg":"busy"} yields code
   * 5 and errorMessage "busy" with action left unset. The local map is not used for the result.
   */
  public static ServerHandlerMessage parseResponse(JsonNode node, String tag)
  {
    ServerHandlerMessage response = new ServerHandlerMessage();
    response.setName(tag);
    HashMap map = new HashMap();

    int code = node.getInt("ret");
    String message = node.getString("msg");
    if (code == 0)
    {
      response.code = 0;
      String data = node.getString("data");
      response.action = data;
    } else {
      response.code = code;
      response.errorMessage = message;
    }

    return response;
  }
}
