/*
 * Finishes the avatar upload fade-out that AvatarUploadHandler starts. When the animation ends, it
 * hides the avatar background overlay, shows the upload success tip and rewinds the progress bar
 * to zero, so the next upload starts from an empty bar.
 */
package com.android.valmetro.login;

import android.view.View;

import com.android.valmetro.R;
import com.nineoldandroids.animation.Animator;

/**
 * Only onAnimationEnd has behaviour; the other callbacks are empty.
 */
class AvatarAnimationListener implements Animator.AnimatorListener {
	final AvatarUploadHandler handler;
	
	AvatarAnimationListener(AvatarUploadHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// The null check covers a layout that has no overlay view, so no call is made on null.
		if(handler.fragment.findViewById(R.id.register_avatar_bg) != null){
			handler.fragment.findViewById(R.id.register_avatar_bg).setVisibility(
					View.GONE);
		}
		handler. fragment.showTrips(R.string.upload_avatar_success);
		// Resetting to 0 means a later upload's what-0 ticks count up from the start.
		if (handler.fragment.uploadProgress != null) {
			handler.fragment.uploadProgress.setProgress(0);
		}
	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}
}
