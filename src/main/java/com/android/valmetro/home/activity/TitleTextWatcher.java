package com.android.valmetro.home.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every edit of the title field calls updateSendButton once the text has changed; the other
 * callbacks do nothing.
 */
class TitleTextWatcher
  implements TextWatcher
{
  final PublishTopicActivity activity;

  TitleTextWatcher(PublishTopicActivity paramPublishTopicActivity)
  {
    activity = paramPublishTopicActivity;
  }

  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}

  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}

  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    activity.updateSendButton();
  }
}
