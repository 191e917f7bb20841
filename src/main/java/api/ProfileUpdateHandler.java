/*
 * Saves a profile edit locally once the server reports success. parse runs
 * ApiHelper.parseResponse, and on code 0 stores the avatar from the response's action JSON plus
 * the nick, gender and building id kept from the request. onSuccess names the message with the
 * request URL and posts it; failures post an ErrorMessageDataEvent.
 */
package api;

import android.text.TextUtils;

import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.net.JsonNode;
import app.net.RequestError;
import app.net.ResponseCallback;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.valmetro.util.Remember;

class ProfileUpdateHandler implements ResponseCallback {

	private final String url;
	private final String nick;
	private final String gender;
	private final String buildid;

	ProfileUpdateHandler(String url, String nick, String gender, String buildids) {
		this.url = url;
		this.nick = nick; 
		this.gender = gender;
		this.buildid = buildids;
	}

	public void dispatch(ServerHandlerMessage msg) {
		msg.setName(url);
		EventBus.getBus().post(msg);
	}

	public ServerHandlerMessage parseProfile(JsonNode data) {
		ServerHandlerMessage msg = ApiHelper.parseResponse(data);
		if (msg != null && msg.code == 0) {
			JsonNode node = JsonNode.parse(msg.action);
			// Only a non-empty avatar from the response replaces the stored one. Inside this
			// block, url means the avatar value, not the field.
			if (node.hasKey("avatar")) {
				String url = node.getString("avatar");
				if (!TextUtils.isEmpty(url)) {
					Remember.put("USER_AVATAR", url);
				}
			}
			Remember.put("USER_NICK", nick);
			Remember.put("USER_GENDER", gender);
			Remember.put("USER_BUILDING", buildid);
		}
		return msg;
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
		return parseProfile(data);
	}
}
