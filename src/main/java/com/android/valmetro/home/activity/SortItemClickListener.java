package com.android.valmetro.home.activity;

import android.view.View;
import android.widget.AdapterView;

import anim.AnimatorSet2;
import anim.ObjectAnimator2;
import viewanim.ViewPropertyHelper;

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
        String name = activity.channels.get(position).getName();
        activity.selectedSortIndex = position;
        activity.selectedTagView.setText(name);

        activity.animatorSet = new AnimatorSet2();

        activity.selectedTagView.setVisibility(View.VISIBLE);
        ViewPropertyHelper.setAlpha(activity.selectedTagView, 0.0f);
        // The label starts fully transparent, and slideTag moves it in from half its width to the
        // left.
        ViewPropertyHelper.setTranslationX(activity.selectedTagView, -activity.selectedTagView.getWidth());

        ObjectAnimator2 upTag = ObjectAnimator2.ofFloat(activity.whiteOverlay, "translationY", new float[]{0.0f, -activity.tagGrid.getHeight()});

        ObjectAnimator2 slideTag = ObjectAnimator2.ofFloat(activity.selectedTagView, "translationX", new float[]{-0.5f * activity.selectedTagView.getWidth(), 0.0f});
        ObjectAnimator2 showTag = ObjectAnimator2.ofFloat(activity.selectedTagView, "alpha", new float[]{0.0f, 1.0f});
        AnimatorSet2 animatorSet2 = new AnimatorSet2();

        activity.animatorSet.play(upTag);

        animatorSet2.playTogether(slideTag, showTag);

        animatorSet2.addListener(new SortAnimEndListener(this));
        activity.animatorSet.addListener(new SortHideAnimListener(this, animatorSet2));
        // The first stage runs for 200 ms after a 100 ms delay; SortHideAnimListener gives the
        // second stage 350 ms.
        activity.animatorSet.setDuration(200L).setStartDelay(100L);
        activity.animatorSet.start();
    }
}
