package com.android.valmetro.discovery;

import android.os.Handler;
import android.os.Message;

/**
 * MSG_REFRESH calls ptrFrame.refreshComplete() and redraws the list. The code 2 asks requestData for the first
 * page.
 */
class ShopSortHandler extends Handler {
    final ShopSortActivity activity;

    ShopSortHandler(ShopSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == ShopSortActivity.MSG_REFRESH) {
            activity.ptrFrame.refreshComplete();
            activity.adapter.notifyDataSetChanged();
        } else if (msg.what == ShopSortActivity.PAGE_SIZE_UNUSED) {
            activity.requestData(true);
        }
    }
}
