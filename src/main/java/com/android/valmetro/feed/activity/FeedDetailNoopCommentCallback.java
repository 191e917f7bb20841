/*
 * Comment user-click callback that ignores the tapped position.
 */
package com.android.valmetro.feed.activity;

import feed.CommentAdapter;

class FeedDetailNoopCommentCallback implements CommentAdapter.OnUserClickListener {
	final FeedDetailActivity activity;

	FeedDetailNoopCommentCallback(FeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUserClick(int position) {
	}
}
