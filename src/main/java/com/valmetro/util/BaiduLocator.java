/*
 * Runs one location request against a location client, reports the outcome through
 * LocationCallback, and bounds the wait with a timer. startLocating swaps in a fresh
 * LocationReceiver and Timer, schedules a LocationTimeoutTask, then starts the client. Once a
 * result or the deadline arrives, the receiver or the timeout task calls stopLocating. The
 * locating flag is shared between them: the receiver clears it on any result, and the timeout task
 * reports only while it is still set. release drops the client and receiver, so the next
 * startLocating fetches the client again.
 */
package com.valmetro.util;

import android.content.Context;

import app.core.AppContext;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

import java.util.Timer;

public class BaiduLocator {
	private LocationClient locationClient;
	private LocationReceiver locationReceiver;
	Timer timeoutTimer = new Timer();
	/**
	 * Timeout in milliseconds. A change takes effect at the next startLocating, because the delay
	 * is read only when the task is scheduled.
	 */
	int timeoutMillis = 15000;
	/**
	 * Written by the receiver and read by LocationTimeoutTask on the Timer's own thread.
	 */
	boolean locating = true;

	public BaiduLocator() {
	}

	public BaiduLocator(int timeoutMills) {
		this.timeoutMillis = timeoutMills;
	}

	public void setTimeoutMillis(int timeoutMills) {
		this.timeoutMillis = timeoutMills;
	}

	/**
	 * Unregisters the listener and stops the client only when both exist, then cancels the timer.
	 * A cancelled Timer cannot schedule further tasks, so startLocating makes a new one.
	 */
	public void stopLocating() {
		if (this.locationClient != null && locationReceiver != null) {
			locationClient.unRegisterLocationListener(locationReceiver);
			locationClient.stop();
		}

		if (timeoutTimer != null)
			timeoutTimer.cancel();
	}

	public void release() {
		stopLocating();

		if (this.locationClient != null)
			this.locationClient.stop();

		locationReceiver = null;
		locationClient = null;
	}

	public void startLocating(Context actvity, LocationCallback callback) {
		if (this.locationClient == null)
			this.locationClient = AppContext.getLocationClient();

		// Unregistering the previous receiver keeps an earlier request's callback from firing for
		// this one.
		if (locationReceiver != null)
			this.locationClient.unRegisterLocationListener(locationReceiver);
		locationReceiver = new LocationReceiver(callback);

		if (timeoutTimer != null)
			timeoutTimer.cancel();
		timeoutTimer = new Timer();
		locating = true;

		LocationTimeoutTask task = new LocationTimeoutTask(this, callback);
		timeoutTimer.schedule(task, timeoutMillis);

		this.locationClient.registerLocationListener(locationReceiver);
		this.locationClient.start();
	}

	public static interface LocationCallback {
		public abstract void onLocation(BDLocation location);

		public abstract void onTimeout();

		public abstract void onFailure(String message);
	}

	/** 监听时时位置变化 */
	public class LocationReceiver implements BDLocationListener {
		LocationCallback callback;

		public LocationReceiver(LocationCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onReceiveLocation(BDLocation location) {
			// Cleared before any branch, so the timeout task stays silent even for a location type
			// that none of the branches below match. Such a type leaves the client running with no
			// callback.
			locating = false;

			if (location != null) {
				if (location.getLocType() == BDLocation.TypeGpsLocation) {
					stopLocating();

					if (callback != null)
						callback.onLocation(location);

				} else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
					stopLocating();

					if (callback != null)
						callback.onLocation(location);

				} else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
					stopLocating();

					if (callback != null)
						callback.onLocation(location);

				}
				// 服务器返回码
				else if (location.getLocType() == BDLocation.TypeServerError) {
					stopLocating();

					if (callback != null)
						callback.onFailure("服务端定位失败");

				} else if (location.getLocType() == BDLocation.TypeNetWorkException) {
					stopLocating();

					if (callback != null)
						callback.onFailure("定位失败，请检测您的网络是否畅通");
				}
				else if (location.getLocType() == BDLocation.TypeCriteriaException) {
					stopLocating();

					if (callback != null)
						callback.onFailure("定位失败，请检测您的网络是否畅通");
				}

			} else {
				stopLocating();

				if (callback != null)
					callback.onFailure("定位失败，请检测您的网络是否畅通");
			}
		}

	}
}
