/*
 * Click handler that opens the user coupons list page, with its address built through
 * ApiHelper.buildDispatcherUrl, and then plays the right-to-left slide on the tab activity itself.
 */
package com.android.valmetro.me;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.login.ProtocolActivity;

import api.ApiHelper;

class CouponsClickListener implements View.OnClickListener {
    final MyTabActivity tabActivity;

    CouponsClickListener(MyTabActivity myTabActivity) {
        this.tabActivity = myTabActivity;
    }

    @Override
    public void onClick(View v) {
        ProtocolActivity.startWithShowTitle(this.tabActivity, ApiHelper.buildDispatcherUrl("http://www.service.example/merchants/userCouponsList"), "", true);
        this.tabActivity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
