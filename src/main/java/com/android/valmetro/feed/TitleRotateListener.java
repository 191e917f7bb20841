package com.android.valmetro.feed;

import android.view.View;

import com.android.valmetro.widget.ActionDialog;
import com.android.valmetro.widget.ArrowAnimationListener;

class TitleRotateListener implements ArrowAnimationListener {
	 final FindTabActivity activity;
	 TitleRotateListener(FindTabActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onRotationFinished(final ActionDialog dialog) {
		t.m_2.a(activity.locationButton, "rotation", new float[] { 45f, 90f }).a_(200L).a();
		// Runs after the dialog's rotation finishes and sets the header's left container back to
		// VISIBLE.
		activity.mTitleHeaderBar.getLeftViewContainer().setVisibility(View.VISIBLE);
	}
}
