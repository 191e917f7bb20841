/*
 * Restores the picker window to full opacity whenever the folder popup closes, however it is
 * dismissed.
 */
package com.android.valmetro.feed.support;

import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Undims the picker's window when the folder list closes.
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {
	final SelectPhotoActivity activity;

	PopupDismissListener(SelectPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		// The attributes must be written back through setAttributes for the new alpha to take
		// effect.
		lp.alpha = 1.0f;
		activity.getWindow().setAttributes(lp);
	}
}
