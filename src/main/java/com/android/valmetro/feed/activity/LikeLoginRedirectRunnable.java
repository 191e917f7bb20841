/*
 * Delayed task that opens InitActivity with argument 0 from the like listener's activity after a
 * tap by a user who is not logged in.
 */
package com.android.valmetro.feed.activity;

import com.android.valmetro.login.InitActivity;

class LikeLoginRedirectRunnable implements Runnable {
	final FeedDetailLikeClickListener owner;

	LikeLoginRedirectRunnable(FeedDetailLikeClickListener feedDetailLikeClickListener) {
		owner = feedDetailLikeClickListener;
	}

	public void run() {
		InitActivity.start(owner.activity, 0);
	}
}
