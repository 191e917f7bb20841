/*
 * Dialog button handler that asks CommentApi to delete the comment whose id was captured at
 * construction, using the comment delete URL as the request tag. FeedDetailMessageHandler reacts
 * to messages with that same tag.
 */
package com.android.valmetro.feed.activity;

import android.content.DialogInterface;

import api.CommentApi;

class CommentDeleteConfirmListener implements DialogInterface.OnClickListener {
    final FeedDetailActivity activity;
    private final String commentId;

    CommentDeleteConfirmListener(final FeedDetailActivity activity, final String commentId) {
        this.activity = activity;
        this.commentId = commentId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommentApi.deleteComment("http://core.feedapp.example/comment/delete", commentId);
    }
}
