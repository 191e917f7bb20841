/*
 * Moves the topic field's cursor to the end of its text whenever the topic title area is clicked.
 */
package com.android.valmetro.vote;

import android.view.View;

class TopicEditClickListener implements View.OnClickListener {
	final PublishVoteActivity activity;

	TopicEditClickListener(PublishVoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View topicTitleLayout) {
		activity.topicEdit.setSelection(activity.topicEdit.getText().toString()
				.length());
	}
}
