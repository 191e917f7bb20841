/*
 * Pull-to-refresh handler for ShopSortActivity. With a network it reloads the first page of shops.
 * Offline it shows the timeout message and posts MSG_REFRESH so the header closes after 500 ms.
 */
package com.android.valmetro.discovery;

import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ShopSortPtrHandler implements PtrHandler {
    final ShopSortActivity activity;

    ShopSortPtrHandler(ShopSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling is allowed only when activity.listView is at its top, whatever content view the
        // frame passes in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                activity.listView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (AndroidUtils.isNetworkAvailable
                (activity)) {
            // A first-page request with no cursor; the reply comes back as an event and is stored
            // through updateList.
            activity.requestList(true);
        } else {
            // The delay keeps the refresh header visible briefly before ShopSortHandler ends the
            // refresh and redraws the list.
            activity.handler.sendEmptyMessageDelayed
                    (ShopSortActivity.MSG_REFRESH, 500L);
            activity.showToast(false, activity.getResources().getString(R
                    .string.server_connect_timeout), R
                    .color.transparent);
        }
    }
}
