/*
 * Saves the welcome screen's location result as text through Remember. Message 1 carries a
 * location whose longitude and latitude are saved. Messages 0 and 2 save "0" for both, and any
 * other value is ignored.
 */
package com.android.valmetro.login;

import android.os.Handler;
import android.os.Message;

import com.baidu.location.BDLocation;
import com.valmetro.util.Remember;

class WelcomeLocationHandler extends Handler {
	
	final WelcomeActivity activity;
	
	WelcomeLocationHandler(WelcomeActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BDLocation bdLocation;
		switch (msg.what) {
		case 0:
			
			Remember.putString("USER_LOCATION_LON", "0");
			Remember.putString("USRE_LOCATION_LAT", "0");
			break;
		case 1:
			
			// For what 1, msg.obj must hold a BDLocation; any other type throws a
			// ClassCastException.
			bdLocation = (BDLocation) msg.obj;
			double latitude = bdLocation.getLatitude();
			double longitude = bdLocation.getLongitude();
			Remember.putString("USER_LOCATION_LON", longitude+"");
			Remember.putString("USRE_LOCATION_LAT", latitude+"");
			break;
		case 2:
			
			Remember.putString("USER_LOCATION_LON", "0");
			Remember.putString("USRE_LOCATION_LAT", "0");
			break;
		}
	}

}
