package com.android.valmetro.vote;

import android.annotation.SuppressLint;
import android.view.View;

import com.android.valmetro.R;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;

/**
 * Chains two animations: the sort bar is disabled while the overlay slides up over the tag grid,
 * and once that slide ends the grid is hidden and the supplied label animation is started.
 */
class TagHideAnimListener implements Animator.AnimatorListener {
	final TagItemClickListener tagListener;
	private final AnimatorSet animatorSet;

	TagHideAnimListener(TagItemClickListener tagItemClickListener,
			AnimatorSet animatorSet) {

		this.tagListener = tagItemClickListener;
		this.animatorSet = animatorSet;

	}

	@Override
	public void onAnimationStart(Animator animation) {
		tagListener.activity.selectedSortLayout.setEnabled(false);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	@SuppressLint("NewApi")
	public void onAnimationEnd(Animator animation) {
		tagListener.activity.tagGrid.setVisibility(View.INVISIBLE);
		tagListener.activity.findViewById(R.id.tag_bottom_line)
				.setVisibility(View.INVISIBLE);
		// The label set runs for 350 ms after a 100 ms delay, so the label appears only after the
		// grid is covered.
		animatorSet.setDuration(350).setStartDelay(100);
		animatorSet.start();
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
