/*
 * Links the two steps of tag selection: while the overlay slide runs, the sort row is disabled,
 * and when it ends the tag grid and its bottom line turn invisible and the tag reveal animation
 * set starts.
 */
package com.android.valmetro.home.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.android.valmetro.R;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;

class SortHideAnimListener implements Animator.AnimatorListener {
    final SortItemClickListener listener;
    private final AnimatorSet animator;

    SortHideAnimListener(SortItemClickListener listener, AnimatorSet animator) {
        this.listener = listener;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        listener.activity.sortLayout.setEnabled(false);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    @SuppressLint("NewApi")
    public void onAnimationEnd(Animator animator) {
        listener.activity.tagGrid.setVisibility(View.INVISIBLE);
        listener.activity.findViewById(R.id.tag_bottom_line).setVisibility(View.INVISIBLE);
        // The reveal runs for 350 ms after a 100 ms delay.
        this.animator.setDuration(350L).setStartDelay(100L);
        this.animator.start();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
