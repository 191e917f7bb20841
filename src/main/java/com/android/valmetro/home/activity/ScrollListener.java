/*
 * Callback for list scroll progress, carrying the AbsListView scroll arguments, and for the moment
 * scrolling starts.
 */
package com.android.valmetro.home.activity;

import android.widget.AbsListView;

public abstract interface ScrollListener
{
  public abstract void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3);

  public abstract void onScrollStart();
}
