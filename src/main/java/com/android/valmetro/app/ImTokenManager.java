package com.android.valmetro.app;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.valmetro.login.UserSession;
import com.valmetro.util.Remember;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;
import zone.TabbedZoneManager;

/**
 * Joins the app to the IM service: init gives RongIM the names and avatars of the users kept in
 * the local database, else of the logged-in user (as login stored them) or the service account;
 * connect signs in with the im_token the server handed out (login, finishReg, getUserConf).
 */
public class ImTokenManager {

	public static void init(Context ctx) {
		RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
			@Override
			public UserInfo getUserInfo(String userId) {
				UserInfo info = TabbedZoneManager.getUserInfo(userId);
				if (info == null && userId.equals(UserSession.getUserId())) {
					info = new UserInfo(userId, Remember.getString("USER_NICK", ""), Uri.parse(Remember.getString("USER_AVATAR", "")));
				} else if (info == null && userId.equals(Remember.getString("USER_IM_SERVICE_ID", ""))) {
					info = new UserInfo(userId, Remember.getString("USER_IM_SERVICE_NAME", ""), null);
				}
				return info;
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
