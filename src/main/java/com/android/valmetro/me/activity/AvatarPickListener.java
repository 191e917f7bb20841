/*
 * Handles the photo returned by the avatar picker. A non-empty path clears the previously uploaded
 * key in nickValue and refreshes the complete button. It then stores the path as avatarUrl, shows
 * it at once as a local preview through Fresco, and asks PostApi for an upload token.
 * ProfileServerEventHandler later accepts that token reply only if it matches this avatarUrl.
 */
package com.android.valmetro.me.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

import api.PostApi;
import app.photo.PhotoCallback;

class AvatarPickListener
  implements PhotoCallback
{
  final ChangeProfileActivity activity;

  AvatarPickListener(ChangeProfileActivity changeProfileActivity)
  {
    activity = changeProfileActivity;
  }
  
  @Override
  public void onPhotoResult(int requestCode, String path)
  {
    if (!TextUtils.isEmpty(path))
    {
      activity.nickValue = null;
      activity.updateCompleteButton();
      activity.avatarUrl = path;
      ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(path))).setLocalThumbnailPreviewsEnabled(true).build();
      
      AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(activity.avatarView.getController()).build();
      activity.avatarView.setController(controller);
      PostApi.requestUpload(path, "3");
    }
  }
}
