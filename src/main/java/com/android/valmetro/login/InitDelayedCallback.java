/*
 * Runnable that starts the init activity's banner playback when it runs, and does nothing if the
 * banner is still null.
 */
package com.android.valmetro.login;

class InitDelayedCallback implements Runnable {

	InitDelayedCallback(InitActivity activity) {
		this.initActivity = activity;
	}

	private final InitActivity initActivity;

	@Override
	public void run() {
		if (null != initActivity.banner) {
			initActivity.banner.beginPlay();
		}
	}
}
