/*
 * Location callback for the community picker. A timeout, a failure or a usable fix each end in a
 * nearby-communities request with a loading dialog. A fix first stores its coordinates on the
 * activity. A timeout or failure sends whatever coordinates the activity already holds.
 */
package com.android.valmetro.login;

import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.valmetro.util.BaiduLocator;

import api.CommunityApi;

class CommunityLocationListener implements BaiduLocator.LocationCallback {
	//获取所在地的小区的时候
	final SelectCommunityActivity activity;
	
	CommunityLocationListener(SelectCommunityActivity activity){
		this.activity=activity;
	}

	@Override
	public void onTimeout() {
		// Runs on the locator's timer thread: the tip, the dialog and the request go to the main
		// thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.showTrip("定位超时");
				activity.showLoadingDialog("");
				// Longitude goes first, then latitude, both as strings.
				CommunityApi.fetchNearbyCommunities(activity.longitude + "", activity.latitude + "");
			}
		});
	}

	@Override
	public void onLocation(BDLocation bdLocation) {
		activity.latitude = bdLocation.getLatitude();
		activity.longitude = bdLocation.getLongitude();

		// A zero latitude or longitude counts as no fix, and then no request is sent.
		if (activity.latitude != 0 && activity.longitude != 0) {
			
			CommunityApi.fetchNearbyCommunities(activity.longitude + "", activity.latitude + "");
			activity.showLoadingDialog("");
		}
	}

	@Override
	public void onFailure(String failMessage) {
		//定位失败时也请求附近小区
		CommunityApi.fetchNearbyCommunities(activity.longitude + "", activity.latitude + "");
		activity.showLoadingDialog("");
		// The locator's failure message is shown as a toast after the request has gone out.
		Toast.makeText(activity, failMessage, Toast.LENGTH_SHORT).show();
	}

}
