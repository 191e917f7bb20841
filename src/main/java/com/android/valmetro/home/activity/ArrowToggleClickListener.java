/*
 * Toggles the sort dialog from the title arrow. A click while the dialog is showing only dismisses
 * it; otherwise the arrow turns from 0 to 180 degrees over 300 ms and the dialog opens with the
 * activity's sort list.
 */
package com.android.valmetro.home.activity;

import android.view.View;
import com.nineoldandroids.animation.ObjectAnimator;

class ArrowToggleClickListener
  implements View.OnClickListener
{
  final ClassifySortActivity activity;

  ArrowToggleClickListener(ClassifySortActivity paramClassifySortActivity)
  {
    activity = paramClassifySortActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    if ((activity.sortDialog != null) && (activity.sortDialog.isShowing()))
    {
      activity.sortDialog.dismiss();
      // Returning here keeps a dismissing click from reopening the dialog.
      return;
    }
    ObjectAnimator.ofFloat(activity.iconView, "rotation", new float[] { 0.0F, 180.0F }).setDuration(300L).start();
    activity.showSortDialog(activity.sortList);
  }
}
