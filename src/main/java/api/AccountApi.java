/*
 * Sends the account requests (password reset, uid login, user configuration and credential login)
 * and holds the static parsers their callbacks use to turn JSON replies into
 * ServerHandlerMessages. Each request method fills a RequestBuilder's params and URL as a POST and
 * then calls execute(). The reply goes to the callback, not back to the caller. parseLogin is
 * shared by two callbacks and writes the user's profile, tokens and notice switches into Remember.
 * It clears Remember first when a different uid arrives.
 */
package api;

import app.core.AppContext;
import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;
import com.android.valmetro.app.ImTokenManager;
import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.Remember;

public class AccountApi {

  /**
   * Lazily creates the one shared instance. It is synchronized so that two threads calling at once
   * cannot both see null and build two.
   */
  public static synchronized AccountApi getInstance() {
    if (instance == null) {
      instance = new AccountApi();
    }
    return instance;
  }

  /**
   * The phone number is also the RetrievePwdCallback tag. That callback copies it into data2 of
   * the posted message, so listeners can match the reply.
   */
  public static void retrievePwd(String phone, String password, String captcha) {
    RequestBuilder<Object> builder = new RequestBuilder<Object>(new RetrievePwdCallback(phone));
    RequestParams params = builder.getParams();
    params.setPost(true);
    params.put("mobile", phone);
    params.put("new_password", password);
    params.put("captcha", captcha);
    builder.getParams().setUrl("https://core.service.example/user/retrievePwd");
    builder.execute();
  }

  /**
   * Posts with no body parameters. The phone argument becomes both the request URL and the
   * LoginCallback tag that names the posted message.
   */
  public static void loginWithUid(String phone) {
    RequestBuilder<Object> builder = new RequestBuilder<Object>(new LoginCallback(phone));
    builder.getParams().setPost(true);
    builder.getParams().setUrl(phone);
    builder.execute();
  }

  /**
   * The phone argument serves only as the UserConfCallback tag. The URL is fixed and no parameters
   * are added.
   */
  public static void getUserConf(String phone) {
    RequestBuilder<Object> builder = new RequestBuilder<Object>(new UserConfCallback(phone));
    builder.getParams().setPost(true);
    builder.getParams().setUrl("http://core.service.example/user/getUserConf");
    builder.execute();
  }

  /**
   * Coordinates are sent as strings. LocationLoginCallback later runs parseLogin with notify set,
   * so a successful reply also connects the IM token.
   */
  public static void login(String phone, String password, String lon, String lat) {
    RequestBuilder<Object> builder = new RequestBuilder<Object>(new LocationLoginCallback());
    RequestParams params = builder.getParams();
    params.setPost(true);
    params.put("mobile", phone);
    params.put("password", password);
    params.put("longitude", lon);
    params.put("latitude", lat);
    builder.getParams().setUrl("https://core.service.example/login");
    builder.execute();
  }

  /**
   * A ret of 0 gives code 0 with the data string in action. Any other ret, e.g. 1001, becomes the
   * code, with msg as errorMessage.
   */
  static ServerHandlerMessage parseRetrievePwd(JsonNode root) {
    ServerHandlerMessage msg = new ServerHandlerMessage();
    msg.setName("http://core.service.example/user/retrievePwd");
    int ret = root.getInt("ret");
    String errorMsg = root.getString("msg");
    String data = root.getString("data");
    if (ret == 0) {
      msg.code = 0;
      msg.action = data;
    } else {
      msg.code = ret;
      msg.errorMessage = errorMsg;
    }
    return msg;
  }

  /**
   * On success it parses the data string, then parses its settings string three times, to read
   * topic_sorts, the sets object of notice switches and the im_service object. notify controls
   * only whether ImTokenManager.connect runs at the end.
   */
  static ServerHandlerMessage parseLogin(final JsonNode root, boolean notify) {
    ServerHandlerMessage msg = new ServerHandlerMessage();
    msg.setName("http://core.service.example/login");
    int ret = root.getInt("ret");
    String errorMsg = root.getString("msg");
    if (ret == 0) {
      msg.code = 0;

      String dataStr = root.getString("data");

      JsonNode subRoot = JsonNode.parse(dataStr);
      String uid = subRoot.getString("uid");
      String mobile = subRoot.getString("mobile");
      String nick = subRoot.getString("nick");
      String avatar = subRoot.getString("avatar");
      String is_finish_reg = subRoot.getString("is_finish_reg");
      String gender = subRoot.getString("gender");
      String token = subRoot.getString("token");
      String build = subRoot.getString("building");
      String imToken = subRoot.getString("im_token");
      String authorType = subRoot.getString("user_auth_type");
      String notifyAlias = subRoot.getString("notifyAlias");
      String commuName = subRoot.getString("commu_name");

      String settingStr = subRoot.getString("settings");
      String circle_name = subRoot.getString("circle_name");

      String topSortStr = JsonNode.parse(settingStr).getString("topic_sorts");
      JsonNode sublevelno = JsonNode.parse(settingStr).getNode("sets");
      JsonNode im_tag = JsonNode.parse(settingStr).getNode("im_service");
      String im_id = im_tag.getString("service_id");
      String im_name = im_tag.getString("nick");
      String notice_comment = sublevelno.getString("notice_comment");
      String notice_like = sublevelno.getString("notice_like");
      String notice_follow = sublevelno.getString("notice_follow");
      String notice_recommend = sublevelno.getString("notice_recommend");
      String notice_be_voted = sublevelno.getString("notice_be_voted");
      String notice_reply_comment = sublevelno.getString("notice_reply_comment");

      // A uid that differs from the stored one (case ignored) means another account has logged in.
      // All saved values are wiped and the session flushed before the new ones go in, so no keys
      // from the previous user survive.
      if (!uid.equalsIgnoreCase(UserSession.getUserId())) {
        Remember.clear();
        ZLApplication.flushSession(ZLApplication.getInstance());
      }

      Remember.put("HOME_CHANNEL_SORT", topSortStr);
      Remember.put("USER_ID", uid);
      // Stored as a boolean: "1" gives true, while "0" or anything else gives false.
      Remember.put("USER_REGISTER_FINISH", "1".equalsIgnoreCase(is_finish_reg) ? true : false);
      Remember.put("ACCESS_TOKEN", token);
      Remember.put("USER_PHONE", mobile);
      Remember.put("USER_NICK", nick);
      Remember.put("USER_GENDER", gender);
      Remember.put("USER_AVATAR", avatar);
      Remember.put("user_circle", circle_name);
      Remember.put("USER_IM_TOKEN", imToken);
      Remember.put("USER_BUILDING", build);
      Remember.put("USER_COMMU", commuName);
      Remember.put("USER_IM_SERVICE_ID", im_id);
      Remember.put("USER_IM_SERVICE_NAME", im_name);

      Remember.put("USER_NOTIFYALIAS", notifyAlias);
      Remember.put("USER_AUTH_TYPE", authorType);
      // Each notice switch is true only for the string "1". For example, notice_like "0" turns
      // ZAN_TOGGLE off.
      Remember.put("ZAN_TOGGLE", "1".equalsIgnoreCase(notice_like));
      Remember.put("COMMENT_TOGGLE", "1".equalsIgnoreCase(notice_comment));
      Remember.put("FOLLOW_TOGGLE", "1".equalsIgnoreCase(notice_follow));
      Remember.put("RECOMMENT_TOGGLE", "1".equalsIgnoreCase(notice_recommend));
      Remember.put("VOTE_TOGGLE", "1".equalsIgnoreCase(notice_be_voted));
      Remember.put("SETTING_TOCOMMENT_TOGGLE", "1".equalsIgnoreCase(notice_reply_comment));

      msg.action = dataStr;

      Remember.put("USER_PROPERTY",
          AndroidUtils.getVersionCode(AppContext.getInstance().getContext()));

      if (notify) {
        ImTokenManager.connect(imToken);
      }
    } else {
      msg.code = ret;
      msg.errorMessage = errorMsg;
    }

    return msg;
  }

  private static AccountApi instance;
}
