package com.android.valmetro.discovery;

import android.content.Intent;
import android.text.TextUtils;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;

import app.vo.ShopItem;

import shop2.ShopListAdapter;

/**
 * This is the listener initAdapter installs. It starts the intent ZLApplication builds for the
 * shop's page link and ignores shops without a link or a null intent.
 */
class ShopSortSecondaryListener implements ShopListAdapter.OnItemClickListener {
    final ShopSortActivity activity;

    ShopSortSecondaryListener(ShopSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ShopItem shopItem) {
        if (shopItem != null && !TextUtils.isEmpty(shopItem.getPageLink())) {
            Intent intent = ZLApplication.buildIntent(shopItem.getPageLink());
            if (intent != null) {
                activity.startActivity(intent);
                // The transition call follows startActivity so the right-left pair applies to the
                // launch.
                activity
                        .overridePendingTransition(R.anim.radar_right_left_in,
                                R.anim.radar_right_left_out);
            }
        }
    }
}
