/*
 * Dialog button handler for the publish screen that re-enables the send button and dismisses the
 * dialog, so the user can send again after backing out.
 */
package com.android.valmetro.home.activity;

import android.content.DialogInterface;

class CancelClickListener
  implements DialogInterface.OnClickListener
{
  final PublishTopicActivity activity;

  CancelClickListener(PublishTopicActivity paramPublishTopicActivity)
  {
    activity = paramPublishTopicActivity;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    activity.sendButton.setEnabled(true);
    paramDialogInterface.dismiss();
  }
}
