/*
 * Listens to the animation that slides the overlay back down to reveal the tag grid. The grid and
 * its bottom line are shown before the slide starts so they are visible during it, and grid clicks
 * stay off until it ends.
 */
package com.android.valmetro.vote;

import android.annotation.SuppressLint;
import android.view.View;

import com.android.valmetro.R;

import com.nineoldandroids.animation.Animator;

class ExpandAnimListener implements Animator.AnimatorListener {
	 final SortClickListener sortListener;
	 
	 ExpandAnimListener(SortClickListener sortListener) {
		  this.sortListener = sortListener;
	 }
	 
	 @Override
	 public void onAnimationStart(Animator animation) {
	   sortListener.activity.tagGrid.setVisibility(View.VISIBLE);
	   sortListener.activity.findViewById(R.id.tag_bottom_line).setVisibility(View.VISIBLE);
	   sortListener.activity.tagGrid.setEnabled(false);
	 }

	 @Override
	 public void onAnimationCancel(Animator animation) {
	 }

	 @Override
	 @SuppressLint("NewApi")
	 public void onAnimationEnd(Animator animation) {
	  sortListener.activity.selectedSortLayout.setEnabled(false);
	  sortListener.activity.tagGrid.setEnabled(true);
	  sortListener.activity.sortExpanded = false;
	  // The sort bar is re-enabled only when a sort has been picked; with index -1 it stays
	  // disabled.
	  if (sortListener.activity.selectedSortIndex != -1) {
	   sortListener.activity.selectedSortLayout.setEnabled(true);
	  }
	 }

	 @Override
	 public void onAnimationRepeat(Animator animation) {
	 }
}
