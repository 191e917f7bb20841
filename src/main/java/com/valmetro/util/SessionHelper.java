package com.valmetro.util;

import android.content.Context;

/**
 * Ends the login session: without the access token the user counts as logged out
 * (UserSession.isLoggedIn).
 */
public class SessionHelper {

	public static void clearSession(Context context) {
		Remember.remove("ACCESS_TOKEN");
	}
}
