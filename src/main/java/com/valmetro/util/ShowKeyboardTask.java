package com.valmetro.util;

import android.view.View;

/**
 * Opens the soft keyboard for the view (posted with a delay by AndroidUtils.showKeyboardDelayed).
 */
class ShowKeyboardTask implements Runnable {
	private final View view;

	ShowKeyboardTask(View view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.requestFocus();
		AndroidUtils.showKeyboard(view.getContext(), view);
	}
}
