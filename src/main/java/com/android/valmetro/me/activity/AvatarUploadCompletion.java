/*
 * Finishes an avatar upload. An error rolls the screen back: it shows a failure message, stops the
 * progress timer, resets progress to 0, and restores the avatar from the saved USER_AVATAR URL or
 * the default portrait. A success stores the returned key in nickValue and sets picking, which
 * lets ProfileTimerTask push progress beyond 300 to completion.
 */
package com.android.valmetro.me.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.android.valmetro.R;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.valmetro.util.Remember;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarUploadCompletion
  implements UpCompletionHandler
{
  final ChangeProfileActivity activity;

  AvatarUploadCompletion(ChangeProfileActivity changeProfileActivity)
  {
    activity = changeProfileActivity;
  }
  
  @Override
  public void complete(String key, ResponseInfo info, JSONObject response)
  {
    if ((info != null) && (info.error != null))
    {
      activity.showTrips(R.string.upload_avatar_fail);
      if (activity.progressTask != null)
      {
        activity.progressTask.cancel();
        activity.progressTask = null;
      }
      activity.progressView.setProgress(0);
      // The default portrait is addressed as a res: URI whose path is the drawable's resource id.
      Uri defaultUri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.rc_default_portrait)).build();
      String str = Remember.get("USER_AVATAR", "");
      if (!TextUtils.isEmpty(str)) {
        activity.avatarView.setImageURI(Uri.parse(str));
      } else {
        activity.avatarView.setImageURI(defaultUri);
      }
    }
    else if ((info != null) && (response != null))
    {
      try
      {
        activity.nickValue = response.getString("key");
        activity.picking = true;
        activity.updateCompleteButton();
      }
      catch (JSONException e)
      {
        // A reply without a key only logs the exception; nickValue and picking keep their earlier
        // values.
        e.printStackTrace();
      }
    }
  }
}
