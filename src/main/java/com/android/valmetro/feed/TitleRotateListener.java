/*
 * Animation start listener for the action dialog that turns the location button and shows the
 * header bar's left view container.
 */
package com.android.valmetro.feed;

import android.view.View;

import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.ArrowAnimationListener;
import com.nineoldandroids.animation.ObjectAnimator;

class TitleRotateListener implements ArrowAnimationListener {
	 final FindTabActivity activity;
	 TitleRotateListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAnimationStart(final ActionDialog dialog) {
		// The button rotates from 45 to 90 degrees over 200 ms; the dialog argument is not used.
		ObjectAnimator.ofFloat(activity.locationButton, "rotation", new float[] { 45f, 90f }).setDuration(200L).start();
		activity.mTitleHeaderBar.getLeftViewContainer().setVisibility(View.VISIBLE);
	}
}
