/*
 * Dialog button handler for PublishTopicActivity that dismisses the dialog whichever button was
 * pressed, leaving the activity open.
 */
package com.android.valmetro.home.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

  final PublishTopicActivity activity;

  DialogDismissListener(PublishTopicActivity _activity) {
    activity = _activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
