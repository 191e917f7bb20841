package com.android.valmetro.app;

import com.valmetro.util.Logger;
import com.umeng.message.IUmengUnregisterCallback;

/**
 * Told the registration id given up when push is disabled; the id is only logged.
 */
class PushUnregisterCallback implements IUmengUnregisterCallback {

	PushUnregisterCallback(ZLApplication application) {
	}

	@Override
	public void onUnregistered(String registrationId) {
		Logger.d("PushUnregisterCallback", "unregistered: " + registrationId);
	}
}
