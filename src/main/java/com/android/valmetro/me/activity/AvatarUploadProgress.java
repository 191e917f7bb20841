/*
 * Records each upload progress report in the activity's progressValue; the progress view itself is
 * driven by ProfileTimerTask, not by this value.
 */
package com.android.valmetro.me.activity;

import com.qiniu.android.storage.UpProgressHandler;

class AvatarUploadProgress
  implements UpProgressHandler
{
  final ChangeProfileActivity activity;

  AvatarUploadProgress(ChangeProfileActivity changeProfileActivity)
  {
    activity = changeProfileActivity;
  }
  
  @Override
  public void progress(String key, double percent)
  {
    activity.progressValue = percent;
  }
}
