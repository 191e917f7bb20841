/*
 * Answers the upload library's cancellation poll with the activity's uploading flag; whenever that
 * flag is true the avatar upload counts as cancelled.
 */
package com.android.valmetro.me.activity;

import com.qiniu.android.storage.UpCancellationSignal;

class AvatarUploadCancellation
  implements UpCancellationSignal
{
  final ChangeProfileActivity activity;

  AvatarUploadCancellation(ChangeProfileActivity changeProfileActivity)
  {
    activity = changeProfileActivity;
  }
  
  @Override
  public boolean isCancelled()
  {
    return activity.uploading;
  }
}
