/*
 * Fetches the next property-notice page when the load-more container asks for one and the network
 * is available.
 */
package com.android.valmetro.me.activity;

import com.valmetro.util.AndroidUtils;
import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

class PropertyListLoadMoreListener implements LoadMoreHandler {

    final PropertyListActivity activity;

    PropertyListLoadMoreListener(PropertyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        if (AndroidUtils.isNetworkAvailable(activity)) {
            activity.loadNextPage();
        } else {
            // When offline, this schedules message 0, which redraws the list, after 500 ms and
            // ends the loading indicator at once with the current adapter state.
            activity.handler.sendEmptyMessageDelayed(0, 500);
            //网络不可用
            activity.loadMoreContainer.loadMoreFinish(activity.adapter.isEmpty(),
                    activity.adapter.getEnabled());
        }
    }
}
