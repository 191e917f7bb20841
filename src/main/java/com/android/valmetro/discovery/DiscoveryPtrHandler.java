/*
 * Connects the discovery pull-to-refresh frame to DiscoveryActivity, which reloads through
 * requestData.
 */
package com.android.valmetro.discovery;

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
        // Tests activity.listView rather than the content view passed in, so a pull starts only
        // when that list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown
                (frame, activity.listView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.requestData();
    }
}
