package com.android.valmetro.app;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;
import zone.TabbedZoneManager;

/**
 * Joins the app to the IM service: init gives RongIM the names and avatars of the users kept in
 * the local database; connect signs in with the im_token the server handed out (login,
 * finishReg, getUserConf).
 */
public class ImTokenManager {

	public static void init(Context ctx) {
		RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
			@Override
			public UserInfo getUserInfo(String userId) {
				return TabbedZoneManager.getUserInfo(userId);
			}
		}, true);
	}

	/** An empty token (not logged in, or logged out) connects nothing. */
	public static void connect(String token) {
		if (TextUtils.isEmpty(token)) {
			return;
		}
		RongIM.connect(token, new RongIMClient.ConnectCallback() {
			@Override
			public void onSuccess(String userId) {
			}

			@Override
			public void onError(RongIMClient.ErrorCode errorCode) {
			}

			@Override
			public void onTokenIncorrect() {
			}
		});
	}
}
