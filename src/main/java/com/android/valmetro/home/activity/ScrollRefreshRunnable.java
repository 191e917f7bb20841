/*
 * Task that makes the activity's pull-to-refresh frame start a refresh in code, as if the user had
 * pulled.
 */
package com.android.valmetro.home.activity;

class ScrollRefreshRunnable
  implements Runnable
{
  final ClassifySortActivity activity;

  ScrollRefreshRunnable(ClassifySortActivity paramClassifySortActivity)
  {
    activity = paramClassifySortActivity;
  }

  @Override
  public void run()
  {
    activity.ptrFrame.autoRefresh(true);
  }
}
