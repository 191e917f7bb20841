/*
 * Arrow event listener for ClassifySortActivity whose single callback is empty, so arrow events
 * from an ActionDialog have no effect.
 */
package com.android.valmetro.home.activity;

import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.ArrowEventListener;

class EmptyWidgetListener
  implements ArrowEventListener
{
  final ClassifySortActivity activity;

  EmptyWidgetListener(ClassifySortActivity paramClassifySortActivity)
  {
    activity = paramClassifySortActivity;
  }

  @Override
  public void onArrowEvent(ActionDialog paramActionDialog) {}
}
