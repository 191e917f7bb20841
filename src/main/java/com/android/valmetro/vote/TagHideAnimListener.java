package com.android.valmetro.vote;

import android.annotation.SuppressLint;
import android.view.View;

import com.android.valmetro.R;

import animation.Animator2;
import animation.AnimatorSet2;

/**
 * Chains the two phases: when the board slide ends, hides the grid and line, then starts the label
 * animation.
 */
class TagHideAnimListener implements Animator2.AnimatorListener {
	final TagItemClickListener tagListener;
	private final AnimatorSet2 animatorSet;

	TagHideAnimListener(TagItemClickListener tagItemClickListener,
			AnimatorSet2 animatorSet) {

		this.tagListener = tagItemClickListener;
		this.animatorSet = animatorSet;

	}

	@Override
	public void onAnimationStart(Animator2 animation) {
		// Header disabled so it cannot be tapped during the slide.
		tagListener.activity.selectedSortLayout.setEnabled(false);
	}

	@Override
	public void onAnimationCancel(Animator2 animation) {
	}

	@Override
	@SuppressLint("NewApi")
	public void onAnimationEnd(Animator2 animation) {
		tagListener.activity.tagGrid.setVisibility(View.INVISIBLE);
		tagListener.activity.findViewById(R.id.tag_bottom_line)
				.setVisibility(View.INVISIBLE);
		animatorSet.setDuration(350).setStartDelay(100);
		animatorSet.start();
	}

	@Override
	public void onAnimationRepeat(Animator2 animation) {
	}
}
