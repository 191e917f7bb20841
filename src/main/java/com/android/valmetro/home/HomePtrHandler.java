/*
 * Connects the pull-to-refresh frame to the home list: a pull may start only when homeListView
 * cannot scroll further up, and a pull refetches the full home data.
 */
package com.android.valmetro.home;

import android.annotation.SuppressLint;
import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class HomePtrHandler implements PtrHandler {
    final GoHomeTabActivity homeActivity;

    HomePtrHandler(GoHomeTabActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks homeListView itself rather than the content view the frame passes in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, homeActivity.homeListView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

        // Refetches the full home data; the result handler then calls ptrFrame.refreshComplete().
        GoHomeTabActivity.fetchHomeData(false);
    }
}
