/*
 * Rotates the activity's arrow icon from 180 to 360 degrees over 100 ms when an ActionDialog
 * reports that its animation has started. This undoes the 0-to-180 turn made by
 * ArrowToggleClickListener.
 */
package com.android.valmetro.home.activity;

import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.ArrowAnimationListener;
import com.nineoldandroids.animation.ObjectAnimator;

class ArrowRotateListener
  implements ArrowAnimationListener
{
  final ClassifySortActivity activity;

  ArrowRotateListener(ClassifySortActivity paramClassifySortActivity)
  {
    activity = paramClassifySortActivity;
  }

  @Override
  public void onAnimationStart(ActionDialog paramActionDialog)
  {
    // Starting at 180 assumes the open animation left the icon there, and 360 draws the same as 0.
    ObjectAnimator.ofFloat(activity.iconView, "rotation", new float[] { 180.0F, 360.0F }).setDuration(100L).start();
  }
}
