/*
 * Drives the avatar upload indicator from posted messages. A what-0 message adds one step to the
 * progress bar. A what-1 message stops the upload timer and cancels any running fade, then fades
 * the progress bar and the avatar background out together over 500 ms, and AvatarAnimationListener
 * does the cleanup at the end.
 */
package com.android.valmetro.login;

import android.os.Handler;
import android.os.Message;

import com.android.valmetro.R;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

class AvatarUploadHandler extends Handler {
	final RegisterPerfectFragment fragment;
	
	AvatarUploadHandler(RegisterPerfectFragment fragment) {
		this.fragment = fragment;
	}

	// what 0 advances the progress bar, what 1 fades the upload overlay out
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			fragment.uploadProgress
					.setProgress(fragment.uploadProgress.getProgress() + 1);
		} else if (msg.what == 1) {
			if (fragment. uploadTimerTask != null) {
				fragment.uploadTimerTask.cancel();
				fragment. uploadTimerTask = null;
			}
			if (fragment. uploader != null && fragment.uploader.isRunning()) {
				fragment.uploader.cancel();
			}
			// A new AnimatorSet is built each time, and a running one was cancelled above, so an
			// old fade is not left competing with the new one.
			fragment. uploader = new AnimatorSet();
			fragment. uploader.playTogether(ObjectAnimator.ofFloat(fragment.uploadProgress, "alpha",
					new float[] { 1f, 0f }), ObjectAnimator.ofFloat(fragment
					.findViewById(R.id.register_avatar_bg),
					"alpha", new float[] { 1f, 0f }));
			fragment.uploader.addListener(new AvatarAnimationListener(this));
			if (fragment.uploader != null) {
				try {
					fragment.uploader.setDuration(500L).start();
				} catch (Exception e) {
				}
			}
		}
	}
}
