/*
 * Ends tag selection: when the chosen-tag reveal finishes, it enables the sort row again, marks a
 * tag as selected and refreshes the send button color.
 */
package com.android.valmetro.home.activity;

import com.nineoldandroids.animation.Animator;

class SortAnimEndListener implements Animator.AnimatorListener {
    final SortItemClickListener listener;

    SortAnimEndListener(SortItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        listener.activity.sortLayout.setEnabled(true);
        listener.activity.tagSelected = true;
        listener.activity.updateSendButton();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
