/*
 * Receives server replies and error events for the profile edit screen and dispatches on the
 * request name. A profile-change reply closes the screen with RESULT_OK on code 0, or else shows
 * the server message. An upload-token reply starts the real avatar upload. Error events close the
 * loading dialog and show any message.
 */
package com.android.valmetro.me.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.android.valmetro.R;
import com.android.valmetro.dataevent.ServerHandlerMessage;
import app.event.ErrorMessageDataEvent;
import app.event.EventSubscriber;
import app.net.JsonNode;
import com.valmetro.util.ImageCompressor;

import java.io.File;

class ProfileServerEventHandler
  extends EventSubscriber
{
  final ChangeProfileActivity activity;

  ProfileServerEventHandler(ChangeProfileActivity changeProfileActivity)
  {
    activity = changeProfileActivity;
  }
  
  public void onEvent(ServerHandlerMessage message)
  {
    String str = message.getName();
    if ("http://core.example/user/changeprofile".equalsIgnoreCase(str))
    {
      activity.dismissLoadingDialog();
      if (message.code == 0)
      {
        activity.showTrips(R.string.change_user_profile);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
      }
      else
      {
        activity.showTrip(message.errorMessage);
      }
    }
    else if ("http://core.zliao.org/upload/beforeUpload_3".equalsIgnoreCase(str))
    {
      if (message.code == 0)
      {
        JsonNode result = JsonNode.parse(message.action);
        String token = result.getString("token");
        String filePrefix = result.getString("file_prefix");
        // data2 carries the path the token was requested for; a reply for an earlier pick no
        // longer equals avatarUrl and is dropped, so only the latest photo is uploaded.
        if ((!TextUtils.isEmpty(activity.avatarUrl)) && (message.data2.equalsIgnoreCase(activity.avatarUrl)))
        {
          new File(activity.avatarUrl);
          // The image is compressed with the arguments 500 and 500 before uploadAvatar sends it
          // with the token and file prefix.
          byte[] imageBytes = ImageCompressor.compress(500, 500, activity.avatarUrl);
          activity.uploadAvatar(imageBytes, token, filePrefix);
        }
      }
      else
      {
        activity.showTrip(message.errorMessage);
      }
    }
  }
  
  public void onEvent(ErrorMessageDataEvent event)
  {
    activity.dismissLoadingDialog();
    if (!TextUtils.isEmpty(event.message)) {
      activity.showTrip(event.message);
    }
  }
}
