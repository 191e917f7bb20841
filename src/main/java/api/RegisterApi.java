/*
 * Sends the sign-up and profile-completion requests and turns their JSON replies into
 * ServerHandlerMessages named after each request's tag string. parseRegister stores only the user
 * id, phone and access token, while parseFinishRegister stores the full profile, IM settings and
 * notification toggles through Remember and then connects IM. Both parsers flush the stored
 * session when the returned uid differs from the current user's id. On a non-zero ret neither
 * parser stores anything.
 */
package api;

import app.net.JsonNode;
import app.net.RequestBuilder;
import app.net.RequestParams;
import com.android.valmetro.app.ImTokenManager;
import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.Remember;

/**
 * 用户注册接口
 */
public class RegisterApi {

    /**
     * A lazily created singleton; every request and parse method is static, so none of them read
     * it.
     */
    private static RegisterApi instance;

    public synchronized static RegisterApi getInstance() {
        if (instance == null) {
            instance = new RegisterApi();
        }
        return instance;
    }

    /**
     * 完善资料
     *
     * @param commu_id  社区ID
     * @param building  楼栋
     * @param longitude 经度
     * @param latitude  纬度
     * @param head_url  头像
     * @param gender    性别
     * @param nick      昵称
     */
    public static void finishRegister(String commu_id, String building, String longitude, String latitude, String head_url, String gender, String nick) {
        RequestBuilder<FinishRegListener> builder = new RequestBuilder<FinishRegListener>
                (new FinishRegListener());
        RequestParams param = builder.getParams();
        param.setPost(true);
        // The same string is set as the tag below and as the name in parseFinishRegister, which
        // lets listeners match the reply to this request.
        param.setUrl("http://core.example/user/finishReg");
        param.put("gender", gender);
        param.put("building", building);
        param.put("avatar", head_url);
        param.put("commu_id", commu_id);
        param.put("longitude", longitude);
        param.put("latitude", latitude);
        param.put("nick", nick);
        builder.getParams().setTag("http://core.example/user/finishReg");
        builder.execute();
    }

    /**
     * 完善资料响应，成功时保存用户信息
     */
    static ServerHandlerMessage parseFinishRegister(JsonNode node) {
        ServerHandlerMessage msg = new ServerHandlerMessage();
        msg.setName("http://core.example/user/finishReg");
        int ret = node.getInt("ret");
        String errorMsg = node.getString("msg");
        if (ret == 0) { // 成功时
            msg.code = 0;
            // data arrives as a JSON string inside the reply, so it is parsed again; its raw text
            // is also kept for action.
            String data = node.getString("data");
            JsonNode dataNode = JsonNode.parse(data);
            String uid = dataNode.getString("uid");
            String building = dataNode.getString("building");
            String mobile = dataNode.getString("mobile");
            String nick = dataNode.getString("nick");
            String head_url = dataNode.getString("avatar");
            String isFinishReg = dataNode.getString("is_finish_reg");
            String gender = dataNode.getString("gender");
            String token = dataNode.getString("token");
            String im_token = dataNode.getString("im_token");
            String notiTag = dataNode.getString("notifyAlias");
            String settings = dataNode.getString("settings");
            String circleName = dataNode.getString("circle_name");
            // settings is itself a JSON string and is parsed once per use: topic_sorts here, then
            // im_service and sets below.
            String topic_sorts = JsonNode.parse(settings).getString("topic_sorts");
            JsonNode imSettings = JsonNode.parse(settings).getNode("im_service");
            String service_id = imSettings.getString("service_id");
            String service_nick = imSettings.getString("nick");
            String commu_name = dataNode.getString("commu_name");
            String neighbor_num = dataNode.getString("neighbor_num");

            JsonNode setNod = JsonNode.parse(settings).getNode("sets");
            String notice_toCommentTag = setNod.getString("notice_comment");
            String notice_zanTag = setNod.getString("notice_like");
            String notice_followTag = setNod.getString("notice_follow");
            String notice_reccommentTag = setNod.getString("notice_recommend");
            String notice_voteTag = setNod.getString("notice_be_voted");
            String notice_notice_toCommentTag = setNod.getString("notice_reply_comment");
            String authType = dataNode.getString("user_auth_type");

            // Example: stored id "12" and reply uid "34" mean the session is flushed and every
            // Remember value cleared before the writes below; with uid "12" the old values stay
            // and are overwritten field by field. Doing this after the writes would erase them.
            if (!uid.equalsIgnoreCase(UserSession.getUserId())) {
                // 表示切换了登录用户
                ZLApplication.flushSession(ZLApplication.getInstance());
                Remember.clear();
            }
            Remember.put("USER_AUTH_TYPE", authType);
            Remember.put("USER_ID", uid);
            Remember.put("HOME_CHANNEL_SORT", topic_sorts);
            // Stored as a boolean: true only when is_finish_reg equals "1" ignoring case, false
            // for any other value.
            Remember.put("USER_REGISTER_FINISH", "1".equalsIgnoreCase(isFinishReg));
            Remember.put("ACCESS_TOKEN", token);
            Remember.put("USER_PHONE", mobile);
            Remember.put("USER_NICK", nick);
            Remember.put("USER_NEIGHBOR_NUM", neighbor_num);
            Remember.put("user_circle", circleName);
            Remember.put("USER_GENDER", gender);
            Remember.put("USER_AVATAR", head_url);
            Remember.put("USER_IM_TOKEN", im_token);
            Remember.put("USER_BUILDING", building);
            Remember.put("USER_COMMU", commu_name);
            Remember.put("USER_IM_SERVICE_ID", service_id);
            Remember.put("USER_IM_SERVICE_NAME", service_nick);
            Remember.put("USER_NOTIFYALIAS", notiTag);
            // Set to true on every successful completion, whatever the reply contains.
            Remember.put("is_show_circlename", true);
            // Each notification toggle follows the same rule: "1" gives true, any other value
            // gives false.
            Remember.put("ZAN_TOGGLE", "1".equalsIgnoreCase(notice_zanTag));
            Remember.put("COMMENT_TOGGLE", "1".equalsIgnoreCase(notice_toCommentTag));
            Remember.put("FOLLOW_TOGGLE", "1".equalsIgnoreCase(notice_followTag));
            Remember.put("RECOMMENT_TOGGLE", "1".equalsIgnoreCase(notice_reccommentTag));
            Remember.put("VOTE_TOGGLE", "1".equalsIgnoreCase(notice_voteTag));
            Remember.put("SETTING_TOCOMMENT_TOGGLE", "1".equalsIgnoreCase(notice_notice_toCommentTag));

            msg.action = data;

            // The IM connection is opened with the token from this reply, after all fields are
            // stored.
            ImTokenManager.connect(im_token);
        } else {
            // On failure nothing is written to Remember and no IM connection is made.
            msg.code = ret;
            msg.errorMessage = errorMsg;
        }
        return msg;
    }

    /**
     * 注册
     *
     * @param mobile   用户手机号
     * @param captcha  验证码
     * @param password 密码
     * @param uniqueId 设备ID
     */
    public static void register(String mobile, String captcha, String password, String uniqueId) {
        RequestBuilder<RegListener> builder = new RequestBuilder<RegListener>
                (new RegListener());
        RequestParams param = builder.getParams();
        param.setPost(true);
        // The tag below is the string parseRegister gives as the message name, so listeners match
        // on that string rather than on this URL.
        param.setUrl("https://core.example/reg");
        param.put("mobile", mobile);
        param.put("captcha", captcha);
        param.put("password", password);
        param.put("unique_id", uniqueId);
        builder.getParams().setTag("http://core.example/reg");
        builder.execute();
    }

    /**
     * 注册响应
     */
    public static ServerHandlerMessage parseRegister(JsonNode node) {
        ServerHandlerMessage msg = new ServerHandlerMessage();
        msg.setName("http://core.example/reg");
        int ret = node.getInt("ret");
        String errormsg = node.getString("msg");
        if (ret == 0) { // 成功时
            msg.code = 0;
            String data = node.getString("data");
            // The same data field is read twice: as text for action and as a node for the fields.
            JsonNode dataNode = node.getNode("data");
            msg.action = data;

            String uid = dataNode.getString("uid");
            String token = dataNode.getString("token");
            String mobile = dataNode.getString("mobile");
            // 塞token信息

            Remember.clear();
            // Remember has just been cleared unconditionally; when the uid also differs from
            // UserSession's id, the whole session is flushed and Remember cleared again.
            if (!uid.equalsIgnoreCase(UserSession.getUserId())) {
                // 确定是切换为新的注册用户
                ZLApplication.flushSession(ZLApplication.getInstance());
                Remember.clear();
            }
            // Only the id, phone and token are kept here; the rest of the profile is stored by
            // parseFinishRegister.
            Remember.put("USER_ID", uid);
            Remember.put("USER_PHONE", mobile);
            Remember.put("ACCESS_TOKEN", token);
        } else {
            msg.code = ret;
            msg.errorMessage = errormsg;
        }
        return msg;
    }
}
