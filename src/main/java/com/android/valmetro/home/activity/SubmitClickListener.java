/*
 * Confirms publishing from a dialog on PublishTopicActivity. With no channel chosen it shows a
 * prompt and re-enables sending. Otherwise it shows a loading dialog and either posts a text-only
 * reply when no images are loaded or first requests an upload token.
 */
package com.android.valmetro.home.activity;

import android.content.DialogInterface;

import api.PostApi;

class SubmitClickListener
  implements DialogInterface.OnClickListener
{
  final PublishTopicActivity activity;

  SubmitClickListener(PublishTopicActivity paramPublishTopicActivity)
  {
    activity = paramPublishTopicActivity;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (activity.selectedChannel == null)
    {
      activity.showTrip("请从上面列表中选择一个话题！");
      activity.sendButton.setEnabled(true);
      return;
    }
    paramDialogInterface.dismiss();
    activity.showLoadingDialog("", false);
    if (activity.pageCache.countLoaded() == 0)
    {
      activity.titleEdit.getText().toString().trim();
      // The image list is null because nothing was uploaded. The TAG lets PublishTopicEventHandler
      // claim the reply response.
      PostApi.postReply(null, activity.contentEdit.getText().toString().trim(), activity.selectedChannel.getTopicId(), null, PublishTopicActivity.TAG);
      return;
    }
    // images are attached: request an upload token first
    PostApi.requestUpload("", "1");
  }
}
