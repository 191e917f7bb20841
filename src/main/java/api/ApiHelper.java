/*
 * Two shared helpers. One wraps an API URL in a dispatcher URL that carries the current session.
 * The other maps the common ret/msg/data reply into a ServerHandlerMessage.
 */
package api;

import app.constants.AppConstants;
import app.core.AppContext;
import app.net.JsonNode;
import app.net.RequestParams;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AndroidUtils;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class ApiHelper {

  /**
   * Puts uid, token, version, device info and the target URL into a map. RequestParams.buildUrl
   * attaches them to the dispatcher address, and the whole result is then URL-decoded.
   */
  public static String buildDispatcherUrl(String apiUrl) {
    Map<String, String> params = new HashMap<String, String>();
    params.put("uid", UserSession.getUserId());
    params.put("token", UserSession.getAccessToken());
    params.put("_ver", AppConstants.APP_VERSION_NAME);
    params.put("_st", AndroidUtils.buildDeviceInfo(AppContext.getInstance().getContext())
        .toString());
    params.put("url", apiUrl);
    return URLDecoder.decode(RequestParams.buildUrl(params,
        "http://core.service.example/dispatcher"));
  }

  /**
   * ret is read as a string. "0" gives code 0 with data in action, and "403" gives code 403. A
   * non-numeric ret makes Integer.parseInt throw NumberFormatException.
   */
  public static ServerHandlerMessage parseResponse(JsonNode root) {
    ServerHandlerMessage msg = new ServerHandlerMessage();
    String ret = root.getString("ret");
    String errorMsg = root.getString("msg");
    if ("0".equalsIgnoreCase(ret)) {
      msg.code = 0;
      msg.action = root.getString("data");
    } else {
      msg.code = Integer.parseInt(ret);
      msg.errorMessage = errorMsg;
    }

    return msg;
  }
}
