/*
 * Keeps the window in sticky immersive fullscreen by re-applying the hide flags to the decor view
 * whenever the system reports the fullscreen flag cleared.
 */
package com.android.valmetro.login;

import android.view.View;

/**
 * Hides the system bars again as soon as they become visible.
 * */
class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

	private final View decorView;

	FullscreenVisibilityListener(WelcomeActivity paramActivity, View paramView) {
		welcomeActivity = paramActivity;
		decorView = paramView;
	}

	private final WelcomeActivity welcomeActivity;

	@Override
	public void onSystemUiVisibilityChange(int visibility) {
		// The handler only acts when the fullscreen bit is off. The flags it sets include that
		// bit, so the next callback they cause does nothing.
		if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
}
