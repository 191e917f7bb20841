package com.android.valmetro.discovery;

import android.content.Intent;
import android.text.TextUtils;

import com.android.valmetro.R;
import com.android.valmetro.app.ZLApplication;

import app.vo.ShopItem;

import shop2.ShopListAdapter;

/**
 * Starts the intent that ZLApplication builds for the shop's page link. Shops without a link,
 * and null intents, are ignored.
 */
class ShopSortAdapterListener implements ShopListAdapter.OnItemClickListener {
    final ShopSortActivity activity;

    ShopSortAdapterListener(ShopSortActivity activity) {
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
