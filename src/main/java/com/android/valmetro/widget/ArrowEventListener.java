package com.android.valmetro.widget;

/**
 * Told when a cancelable ActionDialog is cancelled by a tap outside its content.
 */
public interface ArrowEventListener {
	void onArrowEvent(ActionDialog dialog);
}
