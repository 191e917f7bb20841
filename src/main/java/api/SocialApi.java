/*
 * Sends user actions to the server: reports, feedback, profile edits and notification settings.
 * Each method builds a RequestBuilder around its own handler, marks it POST, uses the given URL as
 * both URL and tag, and executes it. The handler then parses the reply and posts or stores the
 * result.
 */
package api;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.RequestBuilder;
import app.net.RequestParams;

public class SocialApi {
	/**
	 * 用户举报
	 * 
	 * @param obj_type 被举报对象的类型
	 * @param obj_id 被举报对象的ID
	 * @param report_type 举报类型
	 */
	public static void reportContent(String url, String obj_type, String obj_id, String report_type) {
		RequestBuilder<ReportHandler> builder = new RequestBuilder<ReportHandler>
		        (new ReportHandler(url));
		RequestParams param = builder.getParams();
		param.setPost(true);
		param.setUrl(url);
		// The three report fields travel as one JSON string in the content parameter. A
		// JSONException is only logged, and the request is still sent.
		JSONObject content = new JSONObject();
		try {
			content.put("obj_type", obj_type);
			content.put("obj_id", obj_id);
			content.put("report_type", report_type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		param.put("content", content.toString());
		builder.getParams().setTag(url);
		builder.execute();
	}
	
	/**
	 * 提交反馈
	 * 
	 * @param imgs 附图
	 * @param text 附言
	 */
	public static void submitFeedback(String url, List<String> imgs, String text) {
		RequestBuilder<FeedbackHandler> builder = new RequestBuilder<FeedbackHandler>
		        (new FeedbackHandler(url));
		RequestParams param = builder.getParams();
		param.setPost(true);
		param.setUrl(url);
		JSONObject content = new JSONObject();
		try {
			content.put("text", text);
			// Images are added as a JSON array only when a list is given; a null list sends the
			// text alone.
			if (imgs != null) {
				content.put("images", new JSONArray(imgs));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		param.put("content", content.toString());
		builder.getParams().setTag(url);
		builder.execute();
	}

	/**
	 * 保存用户资料的请求接口
	 * @param nick 昵称
	 * @param header 头像
	 * @param gender 性别
	 * @param buildid 楼栋ID
	 */
	public static void updateProfile (String url, String nick, String header, String gender, String buildid){
		RequestBuilder<ProfileUpdateHandler> builder = new RequestBuilder<ProfileUpdateHandler>
		        (new ProfileUpdateHandler(url,nick,gender,buildid));
		RequestParams param = builder.getParams();
		param.setPost(true);
		param.setUrl(url);
		// Profile fields go as separate form parameters rather than a JSON content string. avatar
		// is left out entirely when header is null or empty.
		param.put("building", buildid);
		param.put("nick",nick).put("gender", gender);
		if(!TextUtils.isEmpty(header)){
			param.put("avatar",header);
		}
		builder.getParams().setTag(url);
		builder.execute();
	}

	/**
	 * 更新系统通知配置
	 *
	 */
	public static void updateNoticeSettings(String url, boolean zanTag, boolean followTag, boolean recommentTag, boolean toCommentTag,
											boolean voteTag, boolean notifcationToComment) {
		RequestBuilder<NoticeSettingsHandler> builder = new RequestBuilder<NoticeSettingsHandler>
				(new NoticeSettingsHandler(url, notifcationToComment, voteTag, zanTag, followTag, recommentTag, toCommentTag));
		RequestParams param = builder.getParams();
		param.setPost(true);
		param.setUrl(url);
		JSONObject content = new JSONObject();
		try {
			// Each toggle is sent as "1" for on and "0" for off; for example, zanTag true gives
			// notice_like "1".
			content.put("notice_be_voted", voteTag ? "1" : "0");
			content.put("notice_comment", toCommentTag ? "1" : "0");
			content.put("notice_recommend", recommentTag ? "1" : "0");
			content.put("notice_like", zanTag ? "1" : "0");
			content.put("notice_follow", followTag ? "1" : "0");
			content.put("notice_reply_comment", notifcationToComment ? "1" : "0");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		param.put("content", content.toString());
		builder.getParams().setTag(url);
		builder.execute();
	}

}
