/*
 * Opens the topic editor with the currently displayed topic text, then shows the keyboard for it.
 */
package com.android.valmetro.vote;

import android.view.View;

class TopicClickListener implements View.OnClickListener {

	 final PublishVoteActivity activity;

	 TopicClickListener(PublishVoteActivity activity) {
		  this.activity = activity;
	 }

	 @Override
	 public void onClick(View v) {
		  activity.editTopic(activity.topicTopText.getText().toString());
		  activity.forceShowKeyboard();
	 }

}
