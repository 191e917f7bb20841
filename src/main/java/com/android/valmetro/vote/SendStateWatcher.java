/*
 * Recolours the send button after each edit of the displayed topic text, so the button follows
 * canPublish whenever that text changes.
 */
package com.android.valmetro.vote;

import android.text.Editable;
import android.text.TextWatcher;

class SendStateWatcher implements TextWatcher {
	final PublishVoteActivity activity;

	SendStateWatcher(PublishVoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.refreshSendButton();
	}
}
