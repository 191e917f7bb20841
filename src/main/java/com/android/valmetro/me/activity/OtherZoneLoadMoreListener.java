/*
 * Loads the next page of the tab on screen when the list asks for more, by calling loadPage(false,
 * tabIndex); with no network it requests nothing.
 */
package com.android.valmetro.me.activity;

import com.valmetro.util.AndroidUtils;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

class OtherZoneLoadMoreListener implements LoadMoreHandler {
    final otherZoneActivity job;

    OtherZoneLoadMoreListener(otherZoneActivity job) {
        this.job = job;
    }


    @Override
    public void onLoadMore(final LoadMoreContainer loadMoreContainer) {
        if (AndroidUtils.isNetworkAvailable(job)) {
            job.loadPage(false, job.tabIndex);
        }
    }
}
