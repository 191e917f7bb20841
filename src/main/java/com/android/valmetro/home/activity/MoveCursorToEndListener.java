/*
 * Moves the title field's cursor to the end of its text on click, e.g. text of 5 characters puts
 * the selection at 5.
 */
package com.android.valmetro.home.activity;

import android.view.View;

class MoveCursorToEndListener implements View.OnClickListener {

  final PublishTopicActivity activity;

  MoveCursorToEndListener(PublishTopicActivity _activity) {
    activity = _activity;
  }

  @Override
  public void onClick(View v) {
    activity.titleEdit.setSelection(activity.titleEdit.getText().toString().length());
  }
}
