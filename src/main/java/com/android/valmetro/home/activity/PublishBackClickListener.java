/*
 * Back handler for the topic publishing screen: it asks before discarding typed content, otherwise
 * it closes the screen.
 */
package com.android.valmetro.home.activity;

import android.view.View;

import com.android.valmetro.R;

class PublishBackClickListener implements View.OnClickListener {

  final PublishTopicActivity activity;

  PublishBackClickListener(PublishTopicActivity _activity) {
    activity = _activity;
  }

  @Override
  public void onClick(View v) {
    activity.forceHideKeyboard();
    if (!activity.isContentEmpty()) {
      activity.showDiscardDialog();
    } else {
      activity.finish();
      // An enter animation of 0 means none, so only the closing screen slides out to the bottom.
      activity.overridePendingTransition(0, R.anim.slide_out_bottom);
    }
  }

}
