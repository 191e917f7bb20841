/*
 * Connects the pull-to-refresh frame to the activity: a pull is allowed only when the shop list
 * can be pulled down, and a refresh reissues requestDiscovery. The refreshing state ends when
 * DiscoveryServerEventListener calls refreshComplete.
 */
package com.callatia.valmetro.discovery.ui;

import android.annotation.SuppressLint;
import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class DiscoveryPtrHandler implements PtrHandler {
    final DiscoveryActivity activity;

    DiscoveryPtrHandler(DiscoveryActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks activity.listView instead of the content view passed in, so the decision follows
        // the list's own scroll position.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.listView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.requestDiscovery();
    }
}
