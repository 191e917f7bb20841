/*
 * Handles taps on a comment row in the feed detail screen. Tapping one's own comment asks to
 * delete it, and tapping another user's comment starts a reply to it.
 */
package com.android.valmetro.feed.activity;

import com.android.valmetro.db.data.TopicCommentVo;
import com.android.valmetro.login.UserSession;

import feed.CommentAdapter;

class FeedDetailCommentItemCallback implements CommentAdapter.OnItemClickListener {
	final FeedDetailActivity activity;

	FeedDetailCommentItemCallback(FeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(int position) {
		// Nothing happens while hideBottomFlag is set, or for position 0 when the comment list is
		// empty.
		if (!activity.hideBottomFlag && !(position == 0 && activity.commentStore.getComments().size() == 0)) {
			TopicCommentVo vo = activity.commentStore.getComments().get(position);
			if (vo != null) {
				if (vo.getUid().equalsIgnoreCase(UserSession.getUserId())) {
					activity.showConfirmDialog(vo.getCommentId(), "确定要删除此条评论吗？");
				} else {
					String name = vo.getNick();
					activity.commentEdit.setHint("@ " + name);
					// The reply target is set before focus is requested, and
					// CommentFocusChangeListener clears it only on focus loss.
					activity.currentComment = vo;
					activity.commentEdit.requestFocus();
					activity.forceShowKeyboard();
				}
			}
		}
	}
}
