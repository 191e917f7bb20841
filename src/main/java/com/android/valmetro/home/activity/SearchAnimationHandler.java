/*
 * Main-thread side of the search bar animation. Each message with what 1, sent by
 * SearchAnimationTask from a timer thread, widens the bar and advances the activity's page
 * counter.
 */
package com.android.valmetro.home.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

class SearchAnimationHandler
  extends Handler
{
  final HomeSearchActivity activity;

  SearchAnimationHandler(HomeSearchActivity paramHomeSearchActivity)
  {
    activity = paramHomeSearchActivity;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1:
    {
      // widen the search bar one step per tick
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(activity.page + activity.page * 10, activity.searchBar.getHeight());
      // The width is page * 11 pixels, so pages 0, 1 and 2 give 0, 11 and 22; the bar keeps its
      // current height.
      activity.searchBar.setLayoutParams(params);
      HomeSearchActivity localHomeSearchActivity = activity;
      localHomeSearchActivity.page += 1;
      break;
    }
    default:
      break;
    }
    // Other message codes get the default Handler behaviour.
    super.handleMessage(paramMessage);
  }
}
