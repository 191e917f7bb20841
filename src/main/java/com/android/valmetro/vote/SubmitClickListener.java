/*
 * Starts publishing when canPublish(false) passes. It locks the send button and shows the loading
 * dialog, then either posts the reply straight away when no images are loaded or first requests an
 * upload token.
 */
package com.android.valmetro.vote;

import android.view.View;

import api.PostApi;

class SubmitClickListener implements View.OnClickListener {
	final PublishVoteActivity activity;

	SubmitClickListener(PublishVoteActivity publishvoteactivity) {
		super();
		activity = publishvoteactivity;
	}

	@Override
	public void onClick(View view) {
		if (activity.canPublish(false)) {
			activity.forceHideKeyboard();
			// Clearing tokens first keeps an earlier attempt's keys out of the count that
			// UploadProgressListener compares against.
			activity.uploadTokens.clear();
			activity.sendButton.setEnabled(false);
			activity.showLoadingDialog("");
			if (activity.imageSelector.countLoaded() == 0) {
				activity.topicTopText.getText().toString().trim();
				String s = activity.contentEdit.getText().toString().trim();
				PostApi.postReply(null, s, activity.channelId, activity.voteOptions.getSelectedTexts(),
						PublishVoteActivity.TAG_NAME);
			} else {
				PostApi.requestUpload("", "1");
			}
		}
	}
}
