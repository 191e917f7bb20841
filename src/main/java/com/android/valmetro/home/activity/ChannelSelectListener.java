/*
 * Records the channel picked in a chooser dialog on the publish screen and turns the dialog's
 * positive button blue once a choice exists.
 */
package com.android.valmetro.home.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;

import java.util.List;

class ChannelSelectListener
  implements DialogInterface.OnClickListener
{
  final PublishTopicActivity activity;
  private final List channels;

  ChannelSelectListener(PublishTopicActivity paramPublishTopicActivity, List paramList)
  {
    activity = paramPublishTopicActivity;
    channels = paramList;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // paramInt indexes the list given at construction, so that list must follow the dialog's item
    // order. Button -1 is DialogInterface.BUTTON_POSITIVE.
    activity.selectedChannel = ((ChannelVo)channels.get(paramInt));
    ((AlertDialog)paramDialogInterface).getButton(-1).setTextColor(activity.getResources().getColor(R.color.main_blue_94));
  }
}
