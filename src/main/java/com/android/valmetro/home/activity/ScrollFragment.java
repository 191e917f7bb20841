/*
 * Base for fragments that are told when their item is selected or deselected. It holds one public
 * ScrollListener that subclasses can call with scroll events.
 */
package com.android.valmetro.home.activity;

import android.support.v4.app.Fragment;

public abstract class ScrollFragment
  extends Fragment
{
  public ScrollListener listener = null;

  public abstract void onItemSelected(int paramInt);

  public abstract void onItemDeselected(int paramInt);

  public void setListener(ScrollListener paramScrollListener)
  {
    listener = paramScrollListener;
  }
}
