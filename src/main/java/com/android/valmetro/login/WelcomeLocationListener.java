/*
 * Location callback that reports to the welcome activity's handler. A timeout sends MODE_FIRST, a
 * fix sends MODE_SECOND with the BDLocation as the message object, and a failure sends MODE_THIRD.
 */
package com.android.valmetro.login;

import android.os.Message;

import com.baidu.location.BDLocation;
import com.valmetro.util.BaiduLocator.LocationCallback;

class WelcomeLocationListener implements LocationCallback {

	WelcomeLocationListener(WelcomeActivity activity) {
		this.welcomeActivity = activity;
	}

	private final WelcomeActivity welcomeActivity;

	@Override
	public void onTimeout() {
		welcomeActivity.handler.sendEmptyMessage(welcomeActivity.MODE_FIRST);
	}

	@Override
	public void onLocation(BDLocation location) {
		// Message.obtain takes a message from the shared pool rather than allocating a new one.
		Message msg = Message.obtain();
		msg.what = welcomeActivity.MODE_SECOND;
		msg.obj = location;
		welcomeActivity.handler.sendMessage(msg);
	}

	@Override
	public void onFailure(String error) {
		welcomeActivity.handler.sendEmptyMessage(welcomeActivity.MODE_THIRD);
	}

}
