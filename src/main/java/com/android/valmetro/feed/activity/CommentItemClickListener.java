package com.android.valmetro.feed.activity;

import com.android.valmetro.R;
import com.android.valmetro.db.data.TopicCommentVo;
import com.android.valmetro.me.activity.otherZoneActivity;

import feed.CommentAdapter;

/**
 * Type 1 opens the zone from getUid(). Any other type opens it from getReplyToUid(). Taps are
 * ignored while hideBottomFlag is set.
 */
class CommentItemClickListener implements CommentAdapter.OnReplyClickListener {
    final FeedDetailActivity activity;

    CommentItemClickListener(final FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReplyClick(int pos, int type) {
        if (!activity.hideBottomFlag) {
            TopicCommentVo item = (TopicCommentVo) activity.commentAdapter.getItem(pos);
            if (1 == type) {
                otherZoneActivity.start(activity, item.getUid());
            } else {
                otherZoneActivity.start(activity, item.getReplyToUid());
            }
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        }
    }
}
