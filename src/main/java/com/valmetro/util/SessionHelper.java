package com.valmetro.util;

import android.content.Context;

import com.android.valmetro.app.ZLApplication;

/**
 * Ends the login session: without the access token the user counts as logged out
 * (UserSession.isLoggedIn). The profile values login stored and the cached rows go with it, so
 * the me tab and the profile form show a guest.
 */
public class SessionHelper {

	public static void clearSession(Context context) {
		Remember.remove("ACCESS_TOKEN");
		for (String key : new String[] { "USER_NICK", "USER_AVATAR", "USER_GENDER", "USER_BUILDING", "USER_COMMU" }) {
			Remember.remove(key);
		}
		ZLApplication.flushSession(ZLApplication.getInstance());
	}
}
