/*
 * A ScrollView whose interception of child touches can be switched off through the static
 * interceptEnabled flag, which CustomListVeiw sets during its gestures.
 */
package com.android.valmetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public   class CustomScrollView extends ScrollView {

	public CustomScrollView(Context context) {
		super(context);
		interceptEnabled = true;
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		interceptEnabled = true;
	}

	public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		interceptEnabled = true;
	}

	/**
	 * The flag is static, so every instance shares it, and each constructor resets it to true.
	 */
	public static boolean interceptEnabled = true;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		if (interceptEnabled) {
			
			return super.onInterceptTouchEvent(ev);

		} else {
			
			// In this branch the flag is false, so the scroll view never steals the gesture.
			return interceptEnabled;

		}

	}


}
