/*
 * Applies notification settings once the server accepts them. The handler holds the six toggle
 * values that were sent, and parse writes them to Remember only when the response's ret is "0",
 * then builds the message with ApiHelper.parseResponse. onSuccess names the message with the
 * request URL and posts it. A failure posts an ErrorMessageDataEvent for that URL.
 */
package api;

import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.valmetro.util.Remember;

class NoticeSettingsHandler implements ResponseCallback {
	private final String url;
	private final boolean notifcationToComment;
	private final boolean voteTag;
	private final boolean zanTag;
	private final boolean followTag;
	private final boolean recommentTag;
	private final boolean toCommentTag;

	/**
	 * The parameter order differs from SocialApi.updateNoticeSettings, which passes the values by
	 * name. Keep the two in step when adding a toggle.
	 */
	NoticeSettingsHandler(String url, boolean notifcationToComment, boolean voteTag, boolean zanTag, boolean followTag,
						  boolean recommentTag, boolean toCommentTag) {
		this.url = url;
		this.notifcationToComment = notifcationToComment;
		this.voteTag = voteTag;
		this.zanTag = zanTag;
		this.followTag = followTag;
		this.recommentTag = recommentTag;
		this.toCommentTag = toCommentTag;
	}

	public void dispatch(ServerHandlerMessage msg) {
		msg.setName(url);
		EventBus.getBus().post(msg);
	}

	public ServerHandlerMessage parseNoticeSettings(JsonNode data) {
		String ret = data.getString("ret");
		// ret is compared as a string ignoring case. A ret of "0" stores all six toggles; any
		// other value leaves the stored settings as they were.
		if ("0".equalsIgnoreCase(ret)) {
			Remember.put("SETTING_TOCOMMENT_TOGGLE", notifcationToComment);
			Remember.put("VOTE_TOGGLE", voteTag);
			Remember.put("ZAN_TOGGLE", zanTag);
			Remember.put("FOLLOW_TOGGLE", followTag);
			Remember.put("RECOMMENT_TOGGLE", recommentTag);
			Remember.put("COMMENT_TOGGLE", toCommentTag);
		}
		return ApiHelper.parseResponse(data);
	}

	@Override
	public void onSuccess(Object o) {
		dispatch((ServerHandlerMessage)o);
	}

	@Override
	public void onRequestFail(RequestError error) {
		EventBus.getBus().post(new ErrorMessageDataEvent(error, url, null));
	}

	@Override
	public Object parse(JsonNode data) {
		return parseNoticeSettings(data);
	}
}
