package com.android.valmetro.im;

import android.content.Context;

import io.rong.imkit.RongIM;

/**
 * Opens the private IM conversation with a user (ConversationActivity, through the IM kit's
 * conversation URI). The callers check first that the IM client is connected.
 */
public class ImChatHelper {

	public static void startPrivateChat(Context context, String targetId, String title) {
		RongIM.getInstance().startPrivateChat(context, targetId, title);
	}
}
