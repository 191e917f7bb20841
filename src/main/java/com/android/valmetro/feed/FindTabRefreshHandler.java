/*
 * Pull-to-refresh callbacks for the feed. A pull is allowed only while the feed list itself can't
 * scroll further up, judged on that list rather than the view passed in. A started refresh loads
 * the first page when online.
 */
package com.android.valmetro.feed;

import android.view.View;

import com.valmetro.util.AndroidUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class FindTabRefreshHandler implements PtrHandler {
    final FindTabActivity activity;

    FindTabRefreshHandler(FindTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View list, View textview) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, this.activity.feedListView, textview);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (AndroidUtils.isNetworkAvailable(this.activity)) {
            this.activity.loadFeeds(true);
        } else {
            // Offline, nothing is fetched, and REFRESH_MSG after 200 ms closes the header.
            this.activity.handler.sendEmptyMessageDelayed(FindTabActivity.REFRESH_MSG, 200);
        }
    }
}
