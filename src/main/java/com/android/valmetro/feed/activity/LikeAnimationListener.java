/*
 * Listener for the like animation. At the start it disables the like icon and shows the animation
 * view; at the end it posts LikeAnimationEndRunnable to restore the icon.
 */
package com.android.valmetro.feed.activity;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

class LikeAnimationListener implements Animator.AnimatorListener {
	final FeedDetailLikeClickListener owner;

	LikeAnimationListener(FeedDetailLikeClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		owner.activity.zanImage.setEnabled(false);
		owner.activity.zanAnimationView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animator arg0) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// The end work is posted to the current thread's looper instead of running inside the
		// callback.
		new Handler().post(new LikeAnimationEndRunnable(this));
	}

	@Override
	public void onAnimationCancel(Animator arg0) {
	}
}
