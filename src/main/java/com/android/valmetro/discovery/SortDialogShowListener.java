/*
 * Rotates refreshArrow. showSortDialog passes this listener to setOnDismissListener, so it runs
 * when the dialog closes, not when it opens. Each call starts a new animator from 180 degrees, so
 * the arrow is set to 180 first wherever it was.
 */
package com.android.valmetro.discovery;

import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.ArrowAnimationListener;

import com.nineoldandroids.animation.ObjectAnimator;

class SortDialogShowListener implements ArrowAnimationListener {
    final ShopSortActivity activity;

    SortDialogShowListener(ShopSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(ActionDialog view1) {
        // Turns refreshArrow from 180 to 360 degrees over 100 ms when the sort dialog closes.
        ObjectAnimator.ofFloat(activity.refreshArrow, "rotation",
                new float[]{
                        180.0f,
                        360.0f
                }).setDuration(100L)
                .start();
    }
}
