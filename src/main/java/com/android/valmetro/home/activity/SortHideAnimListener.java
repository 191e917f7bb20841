package com.android.valmetro.home.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.android.valmetro.R;

import anim.Animator2;
import anim.AnimatorSet2;

/**
 * Chains the second animation stage to the end of the first.
 */
class SortHideAnimListener implements Animator2.AnimatorListener {
    final SortItemClickListener listener;
    private final AnimatorSet2 animator;

    SortHideAnimListener(SortItemClickListener listener, AnimatorSet2 animator) {
        this.listener = listener;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator2 animator) {
        // The sort bar is blocked while the stages run.
        listener.activity.sortLayout.setEnabled(false);
    }

    @Override
    public void onAnimationCancel(Animator2 animator) {
    }

    @Override
    @SuppressLint("NewApi")
    public void onAnimationEnd(Animator2 animator) {
        // INVISIBLE keeps the grid's space in the layout, unlike GONE.
        listener.activity.tagGrid.setVisibility(View.INVISIBLE);
        listener.activity.findViewById(R.id.tag_bottom_line).setVisibility(View.INVISIBLE);
        this.animator.setDuration(350L).setStartDelay(100L);
        this.animator.start();
    }

    @Override
    public void onAnimationRepeat(Animator2 animator) {
    }
}
