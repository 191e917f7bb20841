/*
 * Swaps the detail screen's bottom bar: the comment send view shows while the comment box has
 * focus, and the share-and-like layout shows otherwise.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

class CommentFocusChangeListener implements View.OnFocusChangeListener {
	final FeedDetailActivity activity;

	CommentFocusChangeListener(FeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View view, boolean b) {
		if (b) {
			activity.sendCommentView.setVisibility(View.VISIBLE);
			activity.shareZanLayout.setVisibility(View.GONE);
		} else {
			activity.commentEdit.setHint("我也来说两句");
			// Losing focus drops the reply target, so the next submit sends an empty reply id.
			activity.currentComment = null;
			activity.sendCommentView.setVisibility(View.GONE);
			activity.shareZanLayout.setVisibility(View.VISIBLE);
		}
	}
}
