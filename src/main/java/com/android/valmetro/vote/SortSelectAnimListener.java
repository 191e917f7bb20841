package com.android.valmetro.vote;

import animation.Animator2;

class SortSelectAnimListener implements Animator2.AnimatorListener {
	 final TagItemClickListener tagListener;
	 
	 SortSelectAnimListener(TagItemClickListener tagListener) {
		  this.tagListener = tagListener;
	 }

	 @Override
	 public void onAnimationStart(Animator2 animation) {
	 }

	 @Override
	 public void onAnimationCancel(Animator2 animation) {
	 }

	 @Override
	 public void onAnimationEnd(Animator2 animation) {
	  tagListener.activity.selectedSortLayout.setEnabled(true);
	  tagListener.activity.sortExpanded = true;
	  tagListener.activity.refreshSendButton();
	 }

	 @Override
	 public void onAnimationRepeat(Animator2 animation) {
	 }
}
