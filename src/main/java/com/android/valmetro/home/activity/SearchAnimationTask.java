/*
 * Timer tick that sends a what-1 message to the activity's handler, moving the search bar update
 * off the Timer thread onto the handler's thread.
 */
package com.android.valmetro.home.activity;

import android.os.Message;

import java.util.TimerTask;

class SearchAnimationTask
  extends TimerTask
{
  final HomeSearchActivity activity;

  SearchAnimationTask(HomeSearchActivity paramHomeSearchActivity)
  {
    activity = paramHomeSearchActivity;
  }

  @Override
  public void run()
  {
    Message localMessage = new Message();
    localMessage.what = 1;
    activity.handler.sendMessage(localMessage);
  }
}
