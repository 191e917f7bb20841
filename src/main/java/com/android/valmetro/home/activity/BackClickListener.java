/*
 * Closes the activity on click and replaces its exit transition with the left-to-right slide
 * animations.
 */
package com.android.valmetro.home.activity;

import android.view.View;

import com.android.valmetro.R;

class BackClickListener
  implements View.OnClickListener
{
  final ClassifySortActivity activity;

  BackClickListener(ClassifySortActivity paramClassifySortActivity)
  {
    activity = paramClassifySortActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    activity.finish();
    // Placed after finish() so the animation pair applies to this activity's exit.
    activity.overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
  }
}
