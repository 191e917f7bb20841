/*
 * Drives pull-to-refresh for the feed list. A pull is allowed only when the list can be pulled
 * down from its top. A refresh requests the first page, or, when offline, only closes the header.
 */
package com.callatia.valmetro.feed_ui;

import android.view.View;

import com.valmetro.util.AndroidUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PtrRefreshHandler implements PtrHandler {

    final FeedListFragment fragment;

    PtrRefreshHandler(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks fragment.listView rather than the content view passed in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.listView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (AndroidUtils.isNetworkAvailable(fragment.getActivity())) {
            fragment.requestFeeds(true);
        } else {
            // No request is sent offline; MSG_REFRESH after 200 ms ends the refresh so the header
            // does not stay open.
            fragment.handler.sendEmptyMessageDelayed(FeedListFragment.MSG_REFRESH, 200);
        }

    }
}
