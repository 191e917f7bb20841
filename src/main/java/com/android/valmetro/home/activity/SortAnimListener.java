/*
 * Works with ToggleTopBarClickListener while the tag grid is brought back: the grid and its bottom
 * line appear when the animation starts but accept no taps until it ends.
 */
package com.android.valmetro.home.activity;

import android.annotation.SuppressLint;

import com.android.valmetro.R;

import com.nineoldandroids.animation.Animator;

class SortAnimListener implements Animator.AnimatorListener {
    final ToggleTopBarClickListener listener;

    SortAnimListener(ToggleTopBarClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // 0 is View.VISIBLE.
        listener.activity.tagGrid.setVisibility(0);
        listener.activity.findViewById(R.id.tag_bottom_line).setVisibility(0);
        listener.activity.tagGrid.setEnabled(false);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    @SuppressLint("NewApi")
    public void onAnimationEnd(Animator animator) {
        // The sort row is disabled and the selection flag cleared; the row is enabled again only
        // if a tag was chosen before, so with no tag chosen it stays inactive.
        listener.activity.sortLayout.setEnabled(false);
        listener.activity.tagGrid.setEnabled(true);
        listener.activity.tagSelected = false;

        if (listener.activity.selectedSortIndex != -1) {
            listener.activity.sortLayout.setEnabled(true);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
