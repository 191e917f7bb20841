/*
 * Mirrors the topic field into the displayed topic. Empty input hides the display and shows the
 * hint. Other input stores the trimmed topic, shows it, starts a channel search and warns past 16
 * characters.
 */
package com.android.valmetro.vote;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import api.ChannelApi;

class TopicTextWatcher implements TextWatcher {

	final PublishVoteActivity activity;

	TopicTextWatcher(PublishVoteActivity activity) {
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
		if (s == null || TextUtils.isEmpty(s.toString())) {// 内容为空时
			activity.topicTopText.setText("");
			activity.topicTopText.setVisibility(View.GONE);
			activity.topicHintText.setVisibility(View.VISIBLE);
			if (activity.tagHintText != null) {
				activity.tagHintText.setVisibility(View.GONE);
			}
			if (activity.selectedTagView != null) {
				activity.selectedTagView.setVisibility(View.GONE);
			}
		} else {
			// Because of the trim, input made only of spaces is non-empty yet stores an empty
			// topicText, which takes the else branch below.
			activity.topicText = s.toString().trim();
			activity.topicTopText.setText(activity.topicText);
			activity.topicTopText.setVisibility(View.VISIBLE);
			activity.topicHintText.setVisibility(View.GONE);
			if (activity.topicText.length() >= 1) {
				ChannelApi.searchChannels(activity.topicEdit.getText()
						.toString().trim(), "http://search.app.example/topic/oncreate");
			} else {
				if (activity.tagHintText != null) {
					activity.tagHintText.setVisibility(View.GONE);
				}
				if (activity.selectedTagView != null) {
					activity.selectedTagView.setVisibility(View.GONE);
				}
			}

			// Compares the untrimmed length to the same 16-character limit as the length filter
			// that editTopic installs.
			if (s.length() > 16) {
				activity.showTrip("最多输入16个字");
			}
		}

	}
}
