/*
 * Forwards a click to the conversation list's onBackPressed, so a header button behaves like the
 * back key.
 */
package com.android.zhiliao.im;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final ConversationListActivity activity;

	BackClickListener(ConversationListActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.onBackPressed();
	}
}
