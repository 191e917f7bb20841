/*
 * Submits the comment typed on the feed detail screen. Users who are not logged in go to login
 * first, and users with unfinished registration go to the profile-completion screen. Only after
 * that does it check the network and the text and send the comment through CommentApi.
 */
package com.android.valmetro.feed.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.login.RegisterPerfectFragment;
import com.android.valmetro.login.UserSession;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.AppActionUtils;

import api.CommentApi;

class CommentSubmitClickListener implements View.OnClickListener {
	final FeedDetailActivity activity;

	CommentSubmitClickListener(FeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserSession.getInstance();
		if (!UserSession.isLoggedIn()) {
			activity.forceHideKeyboard();
			// The login screen opens 300 ms after the keyboard is told to hide.
			new Handler().postDelayed(new CommentLoginRedirectRunnable(this), 300);
		} else if (!UserSession.isRegistrationComplete()) {
			RegisterPerfectFragment.start(activity);
			activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
		} else {
			if (!AndroidUtils.isNetworkAvailable(activity)) {
				activity.showTrips(R.string.server_connect_timeout);
				return;
			}
			// The trimmed text is kept on the activity as pendingContent, and whitespace-only
			// input becomes empty and is rejected below.
			activity.pendingContent = activity.commentEdit.getText().toString().trim();
			if (TextUtils.isEmpty(activity.pendingContent)) {
				activity.showTrips(R.string.please_input_emptydata);
				return;
			}
			// The send view is disabled before the request goes out, so further taps on it are not
			// handled here.
			activity.sendCommentView.setEnabled(false);
			activity.showLoadingDialog("");
			// An empty reply id sends a top-level comment, while a selected currentComment makes
			// this a reply to that comment's id.
			String replyId = "";
			if (activity.currentComment != null) {
				replyId = activity.currentComment.getCommentId();
			}
			AppActionUtils.logComment(activity, activity.getString(R.string.topicdetail), activity.topicVo.getTopicId());
			CommentApi.addComment(activity.topicVo, activity.pendingContent, replyId, "http://core.feedapp.example/comment/add");
		}
	}
}
