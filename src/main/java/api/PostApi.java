package api;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.RequestBuilder;
import app.net.RequestParams;

/**
 * Posting into a channel, and the upload token its pictures (and avatars) need first. Replies are
 * named after the request URL; data2 carries the caller's tag, or the local path for an upload
 * token.
 */
public class PostApi {

	/**
	 * images are the uploaded keys, voteOptions the option texts of a vote post; either may be
	 * null.
	 */
	public static void postReply(List<String> images, String text, String channelId,
			List<String> voteOptions, String tag) {
		String url = "http://core.zliao.org/post/replyNormal";
		RequestBuilder<Object> builder = new RequestBuilder<Object>(new MessageCallback(tag, url));
		RequestParams params = builder.getParams();
		params.setPost(true);
		params.setTag(url);
		params.put("topic_id", channelId);
		JSONObject content = new JSONObject();
		try {
			content.put("text", text);
			if (images != null) {
				content.put("images", new JSONArray(images));
			}
			if (voteOptions != null) {
				content.put("options", new JSONArray(voteOptions));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("content", content.toString());
		params.setUrl(url);
		builder.execute();
	}

	/**
	 * Asks for a token and key prefix to upload a file of the given type ("1" post pictures, "3"
	 * avatar); path comes back in data2.
	 */
	public static void requestUpload(String path, String type) {
		String url = "http://core.zliao.org/upload/beforeUpload_" + type;
		RequestBuilder<Object> builder = new RequestBuilder<Object>(new MessageCallback(path, url));
		RequestParams params = builder.getParams();
		params.setPost(true);
		params.setTag(url);
		params.setUrl(url);
		builder.execute();
	}
}
