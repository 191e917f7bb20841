/*
 * Runs when the chosen tag label's fade-and-slide-in ends. It re-enables the sort bar, sets
 * sortExpanded so the next bar click slides the grid back, and refreshes the send button.
 */
package com.android.valmetro.vote;

import com.nineoldandroids.animation.Animator;

class SortSelectAnimListener implements Animator.AnimatorListener {
	 final TagItemClickListener tagListener;
	 
	 SortSelectAnimListener(TagItemClickListener tagListener) {
		  this.tagListener = tagListener;
	 }

	 @Override
	 public void onAnimationStart(Animator animation) {
	 }

	 @Override
	 public void onAnimationCancel(Animator animation) {
	 }

	 @Override
	 public void onAnimationEnd(Animator animation) {
	  tagListener.activity.selectedSortLayout.setEnabled(true);
	  tagListener.activity.sortExpanded = true;
	  tagListener.activity.refreshSendButton();
	 }

	 @Override
	 public void onAnimationRepeat(Animator animation) {
	 }
}
