/*
 * Runs after the like animation finishes. It shows the pressed like icon and enables the icon
 * again, which LikeAnimationListener disabled when the animation began.
 */
package com.android.valmetro.feed.activity;

import com.android.valmetro.R;

class LikeAnimationEndRunnable implements Runnable {
	final LikeAnimationListener owner;

	LikeAnimationEndRunnable(LikeAnimationListener likeAnimationListener) {
		owner = likeAnimationListener;
	}

	public void run() {
		owner.owner.activity.zanImage.setImageDrawable(owner.owner.activity.getResources().getDrawable(R.drawable.ic_feeddetail_like_pressed));
		owner.owner.activity.zanImage.setEnabled(true);
		// Clears the topic's animation flag; skipped when the topic is null.
		if (owner.owner.activity.topicVo != null) {
			owner.owner.activity.topicVo.setNeedAnimation(false);
		}
	}
}
