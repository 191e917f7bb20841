/*
 * Declares a controller that reads touch events against image and view bounds, exposes the
 * resulting transform matrix and scale factor, and can be toggled on or off.
 */
package com.facebook.drawee.view;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

public interface ZoomableController
{
  void setImageBounds(RectF paramRectF);

  void setViewBounds(RectF paramRectF);

  void setListener(Listener paramListener);

  boolean onTouchEvent(MotionEvent paramMotionEvent);

  Matrix getTransform();

  void setEnabled(boolean paramBoolean);

  boolean isEnabled();

  float getScaleFactor();

  /**
   * Receives the updated matrix whenever the transform changes.
   */
  public static abstract interface Listener
  {
    public abstract void onTransformChanged(Matrix paramMatrix);
  }
}
