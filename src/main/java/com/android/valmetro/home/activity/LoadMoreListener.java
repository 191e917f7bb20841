/*
 * Requests the next page of search results when the load-more footer fires, and does nothing while
 * no network is available.
 */
package com.android.valmetro.home.activity;

import api.ChannelApi;
import com.valmetro.util.AndroidUtils;
import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

class LoadMoreListener implements LoadMoreHandler {

  final HomeSearchActivity activity;

  LoadMoreListener(HomeSearchActivity _activity) {
    activity = _activity;
  }

  @Override
  public void onLoadMore(LoadMoreContainer loadMoreContainer) {
    if (AndroidUtils.isNetworkAvailable(activity)) {
      // The last loaded channel's id serves as the paging cursor, and the NEXTPAGE_ACTION tag
      // makes SearchEventHandler append the reply instead of replacing the list.
      ChannelApi.fetchChannelList(activity.keyword,
          activity.searchManager.getChannels().get(activity.searchManager.getChannels().size() - 1).getId(),
          "http://search.example/discovery", HomeSearchActivity.NEXTPAGE_ACTION);
    }
  }
}
