/*
 * Stores each edited option text in its VoteOptionInfo and refreshes the send button, with a tip
 * when the text exceeds 15 characters.
 */
package com.android.valmetro.vote;

import android.text.TextUtils;

import app.vote.VoteOptionAdapter;
import vote.VoteOptionInfo;

class TextChangeListener implements VoteOptionAdapter.OnOptionTextListener {
	final PublishVoteActivity activity;
	private long lastTipTime;

	TextChangeListener(PublishVoteActivity publishvoteactivity) {
		super();
		activity = publishvoteactivity;
	}

	@Override
	public void onOptionTextChanged(int i, String s) {
		activity.voteOptions.getOptions().get(i).setVoteString(s);
		if (!TextUtils.isEmpty(s) && s.length() > 15) {
			long l = System.currentTimeMillis();
			// The tip shows at most once per 2000 ms; for example, edits at 0, 1500 and 2500 ms
			// show it at 0 and 2500.
			if (l - lastTipTime > 2000L) {
				activity.showTrip("最多可输入15个字");
				lastTipTime = l;
			}
		}
		activity.refreshSendButton();
	}
}
