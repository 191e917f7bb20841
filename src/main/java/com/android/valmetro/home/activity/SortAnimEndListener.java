package com.android.valmetro.home.activity;

import anim.Animator2;

class SortAnimEndListener implements Animator2.AnimatorListener {
    final SortItemClickListener listener;

    SortAnimEndListener(SortItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator2 animator) {
    }

    @Override
    public void onAnimationCancel(Animator2 animator) {
    }

    /**
     * Once the label is shown, the sort bar is clickable again, tagSelected is set and the send
     * button colour is updated.
     */
    @Override
    public void onAnimationEnd(Animator2 animator) {
        listener.activity.sortLayout.setEnabled(true);
        listener.activity.tagSelected = true;
        listener.activity.updateSendButton();
    }

    @Override
    public void onAnimationRepeat(Animator2 animator) {
    }
}
