package com.android.valmetro.home.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.android.valmetro.R;

import animation.Animator2;

/**
 * Finishes showing the tag list once the overlay slide ends.
 */
class TopBarAnimationListener implements Animator2.AnimatorListener {

  final ToggleTopBarClickListener owner;

  TopBarAnimationListener(ToggleTopBarClickListener _owner) {
    owner = _owner;
  }

  @Override
  public void onAnimationStart(Animator2 animation) {
    // Disabled again at the real start, which comes after the 100 ms start delay.
    owner.activity.sortLayout.setEnabled(false);
  }

  @Override public void onAnimationCancel(Animator2 animation) {

  }

  @SuppressLint("NewApi")
  @Override
  public void onAnimationEnd(Animator2 animation) {
    owner.activity.tagGrid.setVisibility(View.INVISIBLE);
    // The flag flips only after the slide ends, so the next click hides the list.
    owner.activity.tagListShown = true;
    owner.activity.sortLayout.setEnabled(true);
    owner.activity.findViewById(R.id.tag_bottom_line).setVisibility(View.INVISIBLE);
  }

  @Override public void onAnimationRepeat(Animator2 animation) {

  }
}
