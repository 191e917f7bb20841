/*
 * Location callback that stores each fix's latitude and longitude on the register fragment, where
 * the login request reads them. Timeouts and failures leave the earlier values unchanged.
 */
package com.android.valmetro.login;

import com.baidu.location.BDLocation;
import com.valmetro.util.BaiduLocator.LocationCallback;

class RegisterLocationListener2 implements LocationCallback {

	RegisterLocationListener2(RegisterFragment fragment) {
		this.registerFragment = fragment;
	}

	private final RegisterFragment registerFragment;

	@Override
	public void onTimeout() {

	}

	@Override
	public void onLocation(BDLocation location) {
		registerFragment.lastLatitude = location.getLatitude();
		registerFragment.lastLongitude = location.getLongitude();
	}

	@Override
	public void onFailure(String error) {
	}

}
