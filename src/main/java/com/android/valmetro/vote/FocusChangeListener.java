/*
 * Receives focus changes of the content field, set up in initViews, and takes no action on them.
 */
package com.android.valmetro.vote;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {
	final PublishVoteActivity activity;

	FocusChangeListener(PublishVoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

	}
}
