package com.android.valmetro.app;

import com.valmetro.util.Logger;
import com.umeng.message.IUmengRegisterCallback;

/**
 * Told the registration id once push is enabled; the id is only logged (aliases are set by the
 * screens that know the user).
 */
class PushRegisterCallback implements IUmengRegisterCallback {

	PushRegisterCallback(ZLApplication application) {
	}

	@Override
	public void onRegistered(String registrationId) {
		Logger.d("PushRegisterCallback", "registered: " + registrationId);
	}
}
