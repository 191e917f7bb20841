/*
 * Completes the show animation started by ToggleTopBarClickListener: once the overlay has slid up
 * it hides tagGrid and the bottom line, records tagSelected and re-enables sortLayout.
 */
package com.android.valmetro.home.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.android.valmetro.R;

import com.nineoldandroids.animation.Animator;

class TopBarAnimationListener implements Animator.AnimatorListener {

  final ToggleTopBarClickListener owner;

  TopBarAnimationListener(ToggleTopBarClickListener _owner) {
    owner = _owner;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Disabled again at start as well, covering the 100 ms start delay.
    owner.activity.sortLayout.setEnabled(false);
  }

  @Override public void onAnimationCancel(Animator animation) {

  }

  @SuppressLint("NewApi")
  @Override
  public void onAnimationEnd(Animator animation) {
    owner.activity.tagGrid.setVisibility(View.INVISIBLE);
    // With tagSelected true, the next click in ToggleTopBarClickListener takes the hide branch.
    owner.activity.tagSelected = true;
    owner.activity.sortLayout.setEnabled(true);
    owner.activity.findViewById(R.id.tag_bottom_line).setVisibility(View.INVISIBLE);
  }

  @Override public void onAnimationRepeat(Animator animation) {

  }
}
