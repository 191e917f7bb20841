/*
 * A single tap on a photo closes the image browser's activity with a fade-out exit and no enter
 * animation.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;

class PhotoViewTapListener implements com.valmetro.core.view.photoview.PhotoViewAttacher.OnPhotoTapListener {
	final BrowserImagesPagerAdapter owner;

	PhotoViewTapListener(BrowserImagesPagerAdapter browserImagesPagerAdapter) {
		owner = browserImagesPagerAdapter;
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		owner.activity.finish();
		owner.activity.overridePendingTransition(0, R.anim.fade_out_center);
	}
}
