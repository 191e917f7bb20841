/*
 * Listens to the animation that slides the overlay up over the tag grid after a sort is chosen.
 * The sort bar is locked while it runs, and when it ends the grid and its bottom line are hidden.
 */
package com.android.valmetro.vote;

import android.annotation.SuppressLint;
import android.view.View;

import com.android.valmetro.R;

import com.nineoldandroids.animation.Animator;

class CollapseAnimListener implements Animator.AnimatorListener {
	 final SortClickListener sortListener;
	 
	 CollapseAnimListener(SortClickListener sortListener) {
		  this.sortListener = sortListener;
	 }

	 @Override
	 public void onAnimationStart(Animator animation) {
	  sortListener.activity.selectedSortLayout.setEnabled(false);
	 }

	 @Override
	 public void onAnimationCancel(Animator animation) {
	 }

	 @Override
	 @SuppressLint("NewApi")
	 public void onAnimationEnd(Animator animation) {
	   sortListener.activity.tagGrid.setVisibility(View.INVISIBLE);
	   // With this flag true, the next sort bar click takes SortClickListener's other branch and
	   // slides the grid back into view.
	   sortListener.activity.sortExpanded = true;
	   sortListener.activity.selectedSortLayout.setEnabled(true);
	   sortListener.activity.findViewById(R.id.tag_bottom_line).setVisibility(View.INVISIBLE);
	 }

	 @Override
	 public void onAnimationRepeat(Animator animation) {
	 }
}
