/*
 * Delayed task that opens InitActivity with argument 0 from the comment listener's activity.
 */
package com.android.valmetro.feed.activity;

import com.android.valmetro.login.InitActivity;

class CommentLoginRedirectRunnable implements Runnable {
	final CommentSubmitClickListener owner;

	CommentLoginRedirectRunnable(CommentSubmitClickListener commentSubmitClickListener) {
		owner = commentSubmitClickListener;
	}

	public void run() {
		InitActivity.start(owner.activity, 0);
	}
}
