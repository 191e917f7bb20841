/*
 * Takes the path of a picked photo, shows it in the fragment's avatar view through Fresco, and
 * asks PostApi to prepare an upload of type "3". The upload itself starts in RegisterEventListener
 * when the server answers that request.
 */
package com.android.valmetro.login;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.photo.PhotoCallback;
import api.PostApi;

import java.io.File;

class AvatarPickCallback implements PhotoCallback {
	
	final RegisterPerfectFragment fragment;
	
	AvatarPickCallback(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void onPhotoResult(int i, String path) {
		// A null or empty path means nothing was picked, and the current avatar and token stay as
		// they were.
		if (!TextUtils.isEmpty(path)) {
			// The old upload key is cleared and the complete button refreshed, so the previous key
			// is not kept for the new picture.
			fragment.uploadToken = null;
			fragment.updateCompleteButton();
			// RegisterEventListener compares avatarUrl with the upload reply to decide whether to
			// compress and send this file.
			fragment.avatarUrl = path;

			ImageRequest imageRequest = ImageRequestBuilder
					.newBuilderWithSource(Uri.fromFile(new File(path)))
					.setLocalThumbnailPreviewsEnabled(true).build();
			// Passing the old controller lets Fresco reuse it rather than build a fresh one.
			AbstractDraweeController draweeController = Fresco
					.newDraweeControllerBuilder()
					.setImageRequest(imageRequest)
					.setOldController(fragment.avatarView.getController()).build();
			fragment.avatarView.setController(draweeController);
			PostApi.requestUpload(path, "3");
		}
	}
	
}
