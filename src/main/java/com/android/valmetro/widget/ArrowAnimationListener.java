package com.android.valmetro.widget;

/**
 * Told when an ActionDialog starts to close, so the arrow that opened it can turn back.
 */
public interface ArrowAnimationListener {
	void onAnimationStart(ActionDialog dialog);
}
