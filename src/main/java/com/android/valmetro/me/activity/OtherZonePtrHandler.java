/*
 * Pull-to-refresh hooks for another user's zone: a pull is allowed only when job.listView can be
 * pulled down from its top, and a refresh reloads the current tab through loadPage(true,
 * tabIndex).
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

import api.UserFeedApi;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class OtherZonePtrHandler implements PtrHandler {
    final otherZoneActivity job;

    OtherZonePtrHandler(otherZoneActivity job) {
        this.job = job;
    }


    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout ptrFrameLayout, final View view, final View view2) {
        // job.listView is checked in place of the content view the frame passes in.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, job.listView, view2);
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout ptrFrameLayout) {
        if (AndroidUtils.isNetworkAvailable(job)) {
            // Off tab 0 the user info is requested separately, so the user data refreshes along
            // with the tab's list.
            if (job.tabIndex != 0) {
                UserFeedApi.getUserInfo("http://core.zliao.org/user/home", job.hostId);
            }
            job.loadPage(true, job.tabIndex);
            return;
        }
        // With no network, message 0 is queued after 200 ms, which OtherZoneHandler uses to end
        // the pull, and the timeout string is shown.
        if (job.handler != null) {
            job.handler.sendEmptyMessageDelayed(0, 200L);
        }
        job.showTrips(R.string.server_connect_timeout);
    }
}
