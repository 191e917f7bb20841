/*
 * Responds to a tag tap by recording its position and name, then animating the choice in two
 * steps. First the white overlay moves up by the tag grid's height over 200 ms after a 100 ms
 * delay. SortHideAnimListener then hides the grid and starts a 350 ms slide and fade-in of the
 * chosen tag label, and SortAnimEndListener marks the tag as selected when that ends.
 */
package com.android.valmetro.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

/**
 * 排序监听器
 */
class SortItemClickListener implements AdapterView.OnItemClickListener {
    final PublishTopicActivity activity;

    SortItemClickListener(PublishTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // position indexes channels directly, the same list initViews gives to TagListAdapter.
        String name = activity.channels.get(position).getName();
        activity.selectedSortIndex = position;
        activity.selectedTagView.setText(name);

        activity.animatorSet = new AnimatorSet();

        activity.selectedTagView.setVisibility(View.VISIBLE);
        ViewHelper.setAlpha(activity.selectedTagView, 0.0f);
        // The label is transparent and shifted left by its own width until the reveal starts.
        ViewHelper.setTranslationX(activity.selectedTagView, -activity.selectedTagView.getWidth());

        // Example: with a grid 300 px tall, the overlay moves from 0 to -300 px.
        ObjectAnimator upTag = ObjectAnimator.ofFloat(activity.whiteOverlay, "translationY", new float[]{0.0f, -activity.tagGrid.getHeight()});

        // With a label 120 px wide, the slide runs from -60 px to 0.
        ObjectAnimator slideTag = ObjectAnimator.ofFloat(activity.selectedTagView, "translationX", new float[]{-0.5f * activity.selectedTagView.getWidth(), 0.0f});
        ObjectAnimator showTag = ObjectAnimator.ofFloat(activity.selectedTagView, "alpha", new float[]{0.0f, 1.0f});
        AnimatorSet animatorSet2 = new AnimatorSet();

        activity.animatorSet.play(upTag);

        animatorSet2.playTogether(slideTag, showTag);

        animatorSet2.addListener(new SortAnimEndListener(this));
        activity.animatorSet.addListener(new SortHideAnimListener(this, animatorSet2));
        activity.animatorSet.setDuration(200L).setStartDelay(100L);
        activity.animatorSet.start();
    }
}
