/*
 * Location callback for registration that only stores the fix's latitude and longitude on the
 * fragment. Timeouts and failures are ignored, so earlier values stay.
 */
package com.android.valmetro.login;

import com.baidu.location.BDLocation;
import com.valmetro.util.BaiduLocator;

class RegisterLocationListener implements BaiduLocator.LocationCallback {
	
	final RegisterPerfectFragment fragment;
	
	RegisterLocationListener(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void onTimeout(){
	}

	@Override
	public void onLocation(BDLocation bdLocation) {
		// These values are sent as text when the registration is submitted.
		fragment.lastLatitude = bdLocation.getLatitude();
		fragment.lastLongitude = bdLocation.getLongitude();
	}

	@Override
	public void onFailure(String failMessage) {
		
	}
}
