/*
 * Toggles the tag panel in PublishTopicActivity by sliding whiteOverlay up or down by tagGrid's
 * height, and does nothing while selectedSortIndex is -1. Showing runs 200 ms after a 100 ms
 * delay, with TopBarAnimationListener updating state at its end; hiding runs 300 ms with
 * SortAnimListener.
 */
package com.android.valmetro.home.activity;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

class ToggleTopBarClickListener implements View.OnClickListener {

  final PublishTopicActivity activity;

  ToggleTopBarClickListener(PublishTopicActivity _activity) {
    activity = _activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.selectedSortIndex != -1) {
      // sortLayout stays disabled until an animation listener re-enables it, so further taps
      // cannot start overlapping animations.
      activity.sortLayout.setEnabled(false);//动画的时候disable点击，动画结束设置enable
      if (!activity.tagSelected) {//需要展现悬浮窗口
        ObjectAnimator animator =
            ObjectAnimator.ofFloat(activity.whiteOverlay, "translationY", 0,
                -activity.tagGrid.getHeight());
        // The show animation is kept in activity.animatorSet, while the hide animation below is
        // held only locally.
        activity.animatorSet = new AnimatorSet();
        activity.animatorSet.play(animator);
        activity.animatorSet.addListener(new TopBarAnimationListener(this));
        activity.animatorSet.setDuration(200).setStartDelay(100);
        activity.animatorSet.start();
      } else {//需要隐藏掉悬浮窗口
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(activity.whiteOverlay, "translationY",
            -activity.tagGrid.getHeight(), 0));
        set.addListener(new SortAnimListener(this));
        set.setDuration(300).start();
      }
    }
  }

}
