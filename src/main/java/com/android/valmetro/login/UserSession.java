/*
 * Reads the signed-in user's state from Remember storage. Static checks decide whether a user is
 * logged in and whether registration finished, and the instance getters return the phone, nick,
 * avatar and first-run flag, with blank or default values when nothing is stored.
 */
package com.android.valmetro.login;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valmetro.util.Remember;

import java.util.Map;

public class UserSession {

	private static String cachedKey;

	private Map<String, String> userInfo;

	private static UserSession instance;

	private static SharedPreferences preferences;

	public static final String UID = "uid";

	public static final String NICK = "Nick";

	public static final String NAME = "name";

	public static final String MOBILE = "mobile";

	public static final String NEW_REGISTERED = "newRegistered";

	public static final String IS_NEW_ACCOUNT = "isNewAccount";

	public static final String MOBILE_CODE = "moblieCode";

	public static final String USER_AVATAR = "userAvatar";

	public static final String LOGIN_ID = "loginId";

	public static final String JOIN_FROM = "joinFrom";

	public static final String GENDER = "gender";

	/**
	 * Creates the shared instance on the first call and returns that same instance afterwards.
	 */
	public static UserSession getInstance() {
		if (instance == null) {
			instance = new UserSession();
			Remember.get("userInfo", "");
		}
		return instance;
	}

	public static String getAccessToken() {
		return Remember.get("ACCESS_TOKEN", "");
	}

	/**
	 * Both values must be nonempty. A token without a user ID, or a user ID without a token,
	 * counts as logged out.
	 */
	public static boolean isLoggedIn() {
		String accessToken = getAccessToken();
		String userId = getUserId();
		return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(userId);
	}

	/**
	 * Also requires a login, so a stored finish flag alone returns false.
	 */
	public static boolean isRegistrationComplete() {
		return isLoggedIn() && Remember.get("USER_REGISTER_FINISH", false);
	}

	public static boolean hasUserId() {
		return !TextUtils.isEmpty(getUserId());
	}

	public static String getUserId() {
		return Remember.get("USER_ID", "");
	}

	public String getPhone() {
		return Remember.get("USER_PHONE", "");
	}

	public String getNick() {
		return Remember.get("USER_NICK", "");
	}

	/**
	 * Defaults to true, so a device with nothing stored counts as a first run.
	 */
	public boolean isFirstRunning() {
		return Remember.get("isFirstRunning", true);
	}

	public String getAvatar() {
		return Remember.get("USER_AVATAR", "");
	}
}
