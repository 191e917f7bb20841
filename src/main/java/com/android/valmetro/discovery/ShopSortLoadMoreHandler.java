/*
 * Load-more handler for ShopSortActivity that asks for the next page of shops using the last
 * shop's page id.
 */
package com.android.valmetro.discovery;

import com.valmetro.util.AndroidUtils;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

class ShopSortLoadMoreHandler implements LoadMoreHandler {
    final ShopSortActivity activity;

    ShopSortLoadMoreHandler(ShopSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(LoadMoreContainer
                                   loadMoreContainer) {
        // Offline, nothing is requested and no message is shown.
        if (AndroidUtils.isNetworkAvailable
                (activity)) {
            activity.requestList(false);
        }
    }
}
