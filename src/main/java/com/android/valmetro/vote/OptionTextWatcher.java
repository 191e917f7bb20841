/*
 * Rechecks whether the send button should be enabled after each edit of the field it watches; the
 * before and during callbacks do nothing.
 */
package com.android.valmetro.vote;

import android.text.Editable;
import android.text.TextWatcher;

class OptionTextWatcher implements TextWatcher {
	final PublishVoteActivity activity;

	OptionTextWatcher(PublishVoteActivity publishvoteactivity) {
		super();
		activity = publishvoteactivity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		activity.refreshSendButton();
	}

	@Override
	public void beforeTextChanged(CharSequence charsequence, int i, int j,
			int k) {
	}

	@Override
	public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
	}
}
