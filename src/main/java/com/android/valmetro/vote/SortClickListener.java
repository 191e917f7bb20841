/*
 * Once a sort has been chosen, toggles the tag grid by sliding the white overlay up by the grid's
 * height or back to zero. Listeners update sortExpanded and the view state when each slide ends.
 */
package com.android.valmetro.vote;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

class SortClickListener implements View.OnClickListener {
	final PublishVoteActivity activity;

	SortClickListener(PublishVoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Before any tag is picked the index is -1 and clicks do nothing.
		if (activity.selectedSortIndex != -1) {
			// Stays disabled for the duration; the animation listeners re-enable it when they
			// finish.
			activity.selectedSortLayout.setEnabled(false);
			if (!activity.sortExpanded) {
				ObjectAnimator animator2 = ObjectAnimator
						.ofFloat(
								activity.whiteOverLayout,
								"translationY",
								new float[] { 0,
										-activity.tagGrid.getHeight() });

				activity.sortAnimator = new AnimatorSet();
				activity.sortAnimator.play(animator2);
				activity.sortAnimator
						.addListener(new CollapseAnimListener(this));
				activity.sortAnimator.setDuration(200).setStartDelay(100);
				activity.sortAnimator.start();
			} else {
				AnimatorSet animatorSet = new AnimatorSet();
				ObjectAnimator animator = ObjectAnimator
						.ofFloat(
								activity.whiteOverLayout,
								"translationY",
								new float[] { -activity.tagGrid.getHeight(), 0 });

				animatorSet.playTogether(animator);
				animatorSet.addListener(new ExpandAnimListener(this));
				animatorSet.setDuration(300).start();
			}
		}
	}
}
