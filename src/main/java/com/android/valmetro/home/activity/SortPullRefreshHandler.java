/*
 * Pull-to-refresh hooks for the sort list. Pulling is allowed only while activity.listView can
 * itself be pulled down. A refresh asks the server for the first page when online; offline it
 * sends message 0 after 500 ms and shows a connection timeout message.
 */
package com.android.valmetro.home.activity;

import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class SortPullRefreshHandler
  implements PtrHandler
{
  final ClassifySortActivity activity;

  SortPullRefreshHandler(ClassifySortActivity paramClassifySortActivity)
  {
    activity = paramClassifySortActivity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout paramPtrFrameLayout, View paramView1, View paramView2)
  {
    // The activity's listView is tested instead of the content view the frame passes in.
    return PtrDefaultHandler.checkContentCanBePulledDown(paramPtrFrameLayout, activity.listView, paramView2);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout paramPtrFrameLayout)
  {
    if (AndroidUtils.isNetworkAvailable(activity))
    {
      activity.requestSortPage(true);
      return;
    }
    activity.handler.sendEmptyMessageDelayed(0, 500L);
    activity.showMessage(false, activity.getResources().getString(R.string.server_connect_timeout), R.color.transparent);
  }
}
