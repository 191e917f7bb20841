/*
 * Opens a shop's own page when a row of the shop list is tapped: the shop's page link is turned
 * into an intent by ZLApplication.buildIntent and launched with a right-to-left slide through the
 * parent activity.
 */
package com.callatia.valmetro.discovery.ui;

import android.content.Intent;
import android.text.TextUtils;

import app.vo.ShopItem;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;

import shop2.ShopListAdapter;

class DiscoveryModuleClickListener implements
        ShopListAdapter.OnItemClickListener {
    final DiscoveryActivity activity;

    DiscoveryModuleClickListener(DiscoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ShopItem shopItem) {
        // Shops without a page link are ignored. A null intent from buildIntent means no navigation.
        if (shopItem != null && !TextUtils.isEmpty(shopItem.getPageLink())) {
            Intent intent = ZLApplication.buildIntent(shopItem.getPageLink());
            if (intent != null) {
                activity.startActivity(intent);
                // The transition goes through getParent(), so the activity must be hosted in a
                // parent.
                activity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
            }
        }
    }
}
