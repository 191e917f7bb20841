/*
 * Back-button click handler for ShopSortActivity: it closes the screen, then swaps the default
 * exit animation for the radar left-to-right slide pair, which must be set right after finish().
 */
package com.android.valmetro.discovery;

import android.view.View;

import com.android.valmetro.R;

class ShopSortBackListener implements View.OnClickListener {
    final ShopSortActivity activity;

    ShopSortBackListener(final ShopSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.radar_left_right_in,
                R.anim.radar_left_right_out);
    }
}
