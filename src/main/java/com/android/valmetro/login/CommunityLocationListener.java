package com.android.valmetro.login;

import android.os.Looper;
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
		// Prepares a Looper on this thread so the tip can be shown from it.
		Looper.prepare();
		activity.showTrip("定位超时");
		
		Looper.loop();
		activity.showLoadingDialog("");
		CommunityApi.fetchNearbyCommunities(activity.latitude + "", activity.longitude + "");
	}

	@Override
	public void onLocation(BDLocation bdLocation) {
		activity.longitude = bdLocation.getLatitude();
		activity.latitude = bdLocation.getLongitude();

		// A fix where either coordinate is 0 sends no request and shows no loading dialog.
		if (activity.latitude != 0 && activity.longitude != 0) {
			
			CommunityApi.fetchNearbyCommunities(activity.latitude + "", activity.longitude + "");
			activity.showLoadingDialog("");
		}
	}

	@Override
	public void onFailure(String failMessage) {
		//定位失败时也请求附近小区
		CommunityApi.fetchNearbyCommunities(activity.latitude + "", activity.longitude + "");
		activity.showLoadingDialog("");
		// The failure text is shown as a short toast after the request is sent.
		Toast.makeText(activity, failMessage, Toast.LENGTH_SHORT).show();
	}

}
