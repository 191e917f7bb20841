package com.android.valmetro.app;

import android.content.Context;

import com.umeng.message.UMessage;
import com.umeng.message.UmengNotificationClickHandler;

/**
 * A tapped push notification: its custom text is the jump JSON ({type, page, args}) that
 * ZLApplication.launchFromPush opens.
 */
class LinkActionHandler extends UmengNotificationClickHandler {

	private final ZLApplication application;

	LinkActionHandler(ZLApplication application) {
		this.application = application;
	}

	@Override
	public void dealWithCustomAction(Context context, UMessage msg) {
		application.launchFromPush(msg.custom);
	}
}
