package com.android.valmetro.app;

import android.content.Context;

import com.umeng.message.UMessage;
import com.umeng.message.UmengMessageHandler;
import com.valmetro.util.Logger;

/**
 * A push message that arrives with the app's own content; it is only logged, the notification
 * tap (LinkActionHandler) is what opens its page.
 */
class PushMessageHandler extends UmengMessageHandler {

	PushMessageHandler(ZLApplication application) {
	}

	@Override
	public void dealWithCustomMessage(Context context, UMessage msg) {
		Logger.d("PushMessageHandler", "custom message: " + msg.custom);
	}
}
