/*
 * Fresco controller listener for the welcome banner. When the final image arrives with non-null
 * image info, it sets the welcome activity's bannerLoaded flag; intermediate images and failures
 * change nothing.
 */
package com.android.valmetro.login;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import javax.annotation.Nullable;

class WelcomeBannerListener extends BaseControllerListener {

	WelcomeBannerListener(WelcomeActivity activity) {
		super();
		this.welcomeActivity = activity;
	}

	private final WelcomeActivity welcomeActivity;

	@Override
	public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
		// The untyped callbacks cast their info to ImageInfo and forward it to the typed methods
		// below.
		applyFinalImage(id, (ImageInfo) imageInfo, anim);
	}

	@Override
	public void onIntermediateImageSet(String id, Object imageInfo) {
		applyIntermediateImage(id, (ImageInfo) imageInfo);
	}

	@Override
	public void onFailure(String id, Throwable throwable) {
	}

	public void applyFinalImage(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
		if (imageInfo != null) {
			welcomeActivity.bannerLoaded = true;
		}
	}

	public void applyIntermediateImage(String id, @Nullable ImageInfo imageInfo) {
	}
}
