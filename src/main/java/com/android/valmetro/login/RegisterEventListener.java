/*
 * Handles server replies for the registration screen. A successful finish-registration reply
 * enables push for all aliases, posts a registermessage event, opens the main tabs plus any
 * pending session intent, and closes the screen. A successful upload-prepare reply compresses the
 * picked avatar and starts its upload with the returned token and file prefix. Failures show a
 * tip.
 */
package com.android.valmetro.login;

import android.content.Intent;
import android.text.TextUtils;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import com.android.zhiliao.tab.MainTabActivity;
import com.valmetro.util.AppActionUtils;
import com.valmetro.util.ImageCompressor;
import com.valmetro.util.Remember;

import app.event.ErrorMessageDataEvent;
import app.event.EventBus;
import app.event.EventSubscriber;
import app.net.JsonNode;

import java.io.File;

class RegisterEventListener extends EventSubscriber {
	
	final RegisterPerfectFragment fragment;
	
	RegisterEventListener(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}
	
	public void onEvent(ServerHandlerMessage message) {

		String action = message.getName();
		if ("http://core.example/user/finishReg"
				.equalsIgnoreCase(action)) {
			// The dialog closes whether or not the finish reply succeeded.
			fragment.dismissLoadingDialog();
			if (message.code == 0) {
				AppActionUtils.pushForAllAliases(true);
				String uri = ZLApplication.sessionKey;
				ServerHandlerMessage registerMessage = new ServerHandlerMessage();
				registerMessage
						.setName("registermessage");
				EventBus.getBus().post(registerMessage);
				// With no sessionKey, the isJustRegister flag is stored and only the main tabs
				// open.
				if (TextUtils.isEmpty(uri)) {
					Remember.putBoolean("isJustRegister",true);
					
					Intent intent = new Intent(fragment, MainTabActivity.class);
					fragment.startActivity(intent);
				} else {
					Intent openIntent = ZLApplication.buildIntent(uri);
					Intent intent1 = new Intent(fragment,MainTabActivity.class);
					// The main tab intent comes first, so the session intent opens on top of it.
					Intent[] is = openIntent != null ? new Intent[]{intent1, openIntent } : new Intent[]{intent1};
					fragment.startActivities(is);
					if (openIntent != null) {
						// sessionKey is cleared only when an intent was built from it, so that
						// intent is opened once.
						ZLApplication.sessionKey = "";
					}
				}
				fragment.finish();
				fragment.forceHideKeyboard();
				fragment.overridePendingTransition(R.anim.radar_right_left_in,
						R.anim.radar_right_left_out);
			} else {
				fragment.showTrip(message.errorMessage);
			}
		} else if ("http://core.zliao.org/upload/beforeUpload_3"
				.equalsIgnoreCase(action)) {
			if (message.code == 0) {
				JsonNode responseNode = JsonNode.parse(message.action);
				String token = responseNode.getString("token");
				String type = responseNode.getString("file_prefix");
				
				if (!TextUtils.isEmpty(fragment.avatarUrl)) {
					// data2 must equal the current avatarUrl, so replies for an earlier picked
					// file start no upload.
					if (message.data2.equalsIgnoreCase(fragment.avatarUrl)) {
						File file = new File(fragment.avatarUrl);
						byte[] data = ImageCompressor.compress(500, 500,
								fragment.avatarUrl);
						fragment.uploadAvatar(data,
								token, type);
					}
				}
			} else {
				fragment.showTrip(message.errorMessage);
			}
		}
	}

	public void onEvent(ErrorMessageDataEvent event) {
		// Any error event closes the loading dialog and shows the event's message as a tip.
		fragment.dismissLoadingDialog();
		fragment.showTrip(event.message);
	}
}
