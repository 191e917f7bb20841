/*
 * Pull-to-refresh callback for the tab activity. When the network is up it reloads the current
 * tab, and for any tab other than 0 it first requests user info. Without a network it sends
 * handler message 0 after 200 ms and shows the connection-timeout notice.
 */
package com.android.valmetro.me;

import android.view.View;

import com.android.valmetro.R;

import api.UserFeedApi;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import com.valmetro.util.AndroidUtils;

class RefreshHandler implements PtrHandler {
    final MyTabActivity tabActivity;

    RefreshHandler(MyTabActivity myTabActivity) {
        this.tabActivity = myTabActivity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The content view passed in is ignored; the pull check runs against tabActivity.listView.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, this.tabActivity.listView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (AndroidUtils.isNetworkAvailable(this.tabActivity)) {
            if (this.tabActivity.currentTab != 0) {
                UserFeedApi.getUserInfo("http://core.service.example/user/home", this.tabActivity.userId);
            }
            this.tabActivity.loadPage(true, this.tabActivity.currentTab);
            return;
        }
        this.tabActivity.handler.sendEmptyMessageDelayed(0, 200);
        this.tabActivity.showTrips(R.string.server_connect_timeout);
    }
}
