/*
 * Keeps PublishTopicActivity's preview in step with the title field after each edit. Empty text
 * clears and hides the preview, hides the title and tag views and shows the background. Other text
 * stores the trimmed content, shows it in the preview and starts a channel search with it.
 */
package com.android.valmetro.home.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import api.ChannelApi;

class TopicTextWatcher implements TextWatcher {

  final PublishTopicActivity activity;

  TopicTextWatcher(PublishTopicActivity _activity) {
    activity = _activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    if (s == null || TextUtils.isEmpty(s.toString())) {
      activity.topicTitleView.setText("");
      activity.topicTitleView.setVisibility(View.GONE);
      activity.topicBackground.setVisibility(View.VISIBLE);
      if (activity.titleView != null) {
        activity.titleView.setVisibility(View.GONE);
      }
      if (activity.tagView != null) {
        activity.tagView.setVisibility(View.GONE);
      }
    } else {
      // content holds the trimmed text, so whitespace-only input such as two spaces gives length 0
      // and takes the else branch, which hides titleView and tagView instead of searching.
      activity.content = s.toString().trim();
      activity.topicTitleView.setText(activity.content);
      activity.topicTitleView.setVisibility(View.VISIBLE);
      activity.topicBackground.setVisibility(View.GONE);
      if (activity.content.length() >= 1) {
        ChannelApi.searchChannels(activity.titleEdit.getText().toString().trim(),
            "http://search.example/topic/oncreate");
      } else {
        if (activity.titleView != null) {
          activity.titleView.setVisibility(View.GONE);
        }
        if (activity.tagView != null) {
          activity.tagView.setVisibility(View.GONE);
        }
      }
      // Checked against the untrimmed text, e.g. 17 characters show the hint; nothing here
      // shortens the input.
      if (s.length() > 16) {// limit text length
        activity.showTrip("最多输入16个字");
      }
    }
  }
}
