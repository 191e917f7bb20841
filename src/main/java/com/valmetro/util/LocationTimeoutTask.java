/*
 * Runs after BaiduLocator's timeout on the Timer thread. If no location has arrived yet, it stops
 * the locator and calls onTimeout on that same thread.
 */
package com.valmetro.util;

import java.util.TimerTask;

class LocationTimeoutTask extends TimerTask {
	private final BaiduLocator.LocationCallback callback;
	final BaiduLocator owner;

	LocationTimeoutTask(BaiduLocator owner,
			BaiduLocator.LocationCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	public void run() {
		if (owner.locating) {
			owner.stopLocating();

			if (this.callback != null)
				this.callback.onTimeout();
		}
	}
}
