/*
 * Handles a tap on a sort tag. It stores the position and shows the tag's name, then slides the
 * overlay up over the grid. Through TagHideAnimListener it afterwards fades and slides the label
 * in, and SortSelectAnimListener finishes the state updates.
 */
package com.android.valmetro.vote;

import android.view.View;
import android.widget.AdapterView;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

class TagItemClickListener implements AdapterView.OnItemClickListener {
	 final PublishVoteActivity activity;

	 TagItemClickListener(PublishVoteActivity activity) {
		  this.activity = activity;
	 }

	 @Override
	 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		  String sortName = activity.sortItems.get(position).getName();
		  // Storing a position other than -1 is what lets SortClickListener respond to sort bar
		  // clicks.
		  activity.selectedSortIndex = position;
		  activity.selectedTagText.setText(sortName);
		  activity.sortAnimator = new AnimatorSet();
		     
		     activity.selectedTagText.setVisibility(View.VISIBLE);
			  // The label starts invisible and shifted left by its width, so nothing shows before
			  // the reveal animation starts.
			  ViewHelper.setAlpha(activity.selectedTagText, 0f);
			  ViewHelper.setTranslationX(activity.selectedTagText, -activity.selectedTagText.getWidth());
			  
						ObjectAnimator animator = ObjectAnimator.ofFloat(activity.whiteOverLayout, "translationY", new float[] {
								0, -activity.tagGrid.getHeight() });
						// The reveal slides the label from minus half its width to 0 while alpha
						// goes from 0 to 1; a 200 px label moves from -100 to 0.
						ObjectAnimator animator2 = ObjectAnimator.ofFloat(activity.selectedTagText, "translationX", new float[] {
								-activity.selectedTagText.getWidth() * 0.5F, 0 });
						ObjectAnimator animator3 = ObjectAnimator.ofFloat(activity.selectedTagText, "alpha",
								new float[] { 0f, 1f });
						
						AnimatorSet animatorSet = new AnimatorSet();
						
						activity.sortAnimator.play(animator);
						animatorSet.playTogether(animator2, animator3);
						animatorSet.addListener(new SortSelectAnimListener(this));
						activity.sortAnimator.addListener(new TagHideAnimListener(this, animatorSet));
						
						activity.sortAnimator.setDuration(200).setStartDelay(100); 
						activity.sortAnimator.start();
}

}
