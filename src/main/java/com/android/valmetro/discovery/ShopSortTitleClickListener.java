package com.android.valmetro.discovery;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

/**
 * The category title: a tap while the picker is open closes it; otherwise the arrow turns from 0
 * to 180 degrees and the picker opens with the categories the screen holds.
 */
class ShopSortTitleClickListener implements View.OnClickListener {
    final ShopSortActivity activity;

    ShopSortTitleClickListener(ShopSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.sortDialog != null && activity.sortDialog.isShowing()) {
            activity.sortDialog.dismiss();
            return;
        }
        ObjectAnimator.ofFloat(activity.refreshArrow, "rotation", new float[]{0.0f, 180.0f}).setDuration(300L).start();
        activity.showSortDialog(activity.sortList);
    }
}
