/*
 * Ticks the avatar progress animation. Below 300 it sends message 0 on every tick; from 300 to 359
 * it does so only once picking is set by a successful upload, so at 320 with no key yet it waits.
 * At 359 or more it sends message 1 and cancels itself.
 */
package com.android.valmetro.me.activity;

import java.util.TimerTask;

class ProfileTimerTask
  extends TimerTask
{
  final ChangeProfileActivity activity;

  ProfileTimerTask(ChangeProfileActivity changeProfileActivity)
  {
    activity = changeProfileActivity;
  }
  
  @Override
  public void run()
  {
    if (activity.progressView.getProgress() < 300) {
      activity.handler.sendEmptyMessage(0);
    } else {
      if ((activity.picking) && (activity.progressView.getProgress() <= 359)) {
        activity.handler.sendEmptyMessage(0);
      }
    }
    if (activity.progressView.getProgress() >= 359)
    {
      activity.handler.sendEmptyMessage(1);
      if (activity.progressTask != null)
      {
        activity.progressTask.cancel();
        activity.progressTask = null;
      }
    }
  }
}
