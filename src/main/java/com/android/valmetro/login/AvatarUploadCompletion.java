/*
 * Completion callback for the avatar upload. On an error it shows a failure tip, stops the
 * progress timer, resets the bar to zero and puts the default portrait back. On a JSON response it
 * stores the returned key as the upload token, marks the avatar uploaded and refreshes the
 * complete button.
 */
package com.android.valmetro.login;

import android.net.Uri;

import com.android.valmetro.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarUploadCompletion implements UpCompletionHandler {
	
	final RegisterPerfectFragment fragment;
	
	AvatarUploadCompletion(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void complete(String key, ResponseInfo info, JSONObject response) {
		if (info != null) {
			if (info.error != null) {
				fragment.showTrips(R.string.upload_avatar_fail);
				// The null check covers the case where LoadingProgressTask has already cancelled
				// and cleared the task.
				if (fragment.uploadTimerTask != null) {
					fragment.uploadTimerTask.cancel();
					fragment.uploadTimerTask = null;
				}
				fragment.uploadProgress.setProgress(0);
				// A res URI whose path is the drawable id as text makes Fresco load the bundled
				// image.
				ImageRequest imageRequest = ImageRequestBuilder
						.newBuilderWithSource(
								new Uri.Builder().scheme(
										"res")
										.path(R.drawable.rc_default_portrait
												+ "").build()).build();
				AbstractDraweeController draweeController = Fresco
						.newDraweeControllerBuilder()
						.setImageRequest(imageRequest).build();
				fragment.avatarView.setController(draweeController);

			}
		}
		// This check does not depend on the error branch, so any non-null response is read even
		// after an error.
		if (response != null) {
			try {
				fragment.uploadToken = response.getString("key");
				fragment.avatarUploaded = true;
				fragment.updateCompleteButton();
			} catch (JSONException e) {
				// If the response has no key, the token and the uploaded flag keep their previous
				// values.
				e.printStackTrace();
			}
		}
	}
	
}
