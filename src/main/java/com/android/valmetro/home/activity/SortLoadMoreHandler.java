/*
 * Loads the next page of the sort list. When online it asks the activity for the next server page,
 * whose result arrives through SortEventHandler. Offline it pages through the channels stored for
 * the current sort and finishes load-more at once.
 */
package com.android.valmetro.home.activity;

import com.valmetro.util.AndroidUtils;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

class SortLoadMoreHandler
  implements LoadMoreHandler
{
  final ClassifySortActivity activity;

  SortLoadMoreHandler(ClassifySortActivity paramClassifySortActivity)
  {
    activity = paramClassifySortActivity;
  }

  @Override
  public void onLoadMore(LoadMoreContainer paramLoadMoreContainer)
  {
    if (AndroidUtils.isNetworkAvailable(activity))
    {
      activity.requestSortPage(false);
      return;
    }
    // offline: page through the locally stored channels instead
    int i = activity.channelManager.loadSortPage(null, activity.sortId, ClassifySortActivity.PAGE_SIZE, true);
    // Fewer rows than PAGE_SIZE means the stored list is used up, so load-more turns off; exactly
    // PAGE_SIZE rows leave it on.
    activity.channelManager.setEnabled(i >= ClassifySortActivity.PAGE_SIZE);
    activity.adapter.notifyDataSetChanged();
    activity.handler.sendEmptyMessageDelayed(0, 500L);
    activity.loadMoreContainer.loadMoreFinish(activity.channelManager.getChannels().isEmpty(), activity.channelManager.isEnabled());
  }
}
