/*
 * Copies each location fix's longitude and latitude into the activity. Timeouts and failures are
 * ignored, so the activity keeps whatever coordinates it last received, or its initial values.
 */
package com.android.valmetro.me.activity;

import com.baidu.location.BDLocation;
import com.valmetro.util.BaiduLocator;

class ProfileLocationListener
  implements BaiduLocator.LocationCallback
{
  final ChangeProfileActivity activity;

  ProfileLocationListener(ChangeProfileActivity changeProfileActivity)
  {
    activity = changeProfileActivity;
  }
  
  @Override
  public void onTimeout() {}
  
  @Override
  public void onLocation(BDLocation location)
  {
    activity.longitude = location.getLongitude();
    activity.latitude = location.getLatitude();
  }
  
  @Override
  public void onFailure(String message) {}
}
