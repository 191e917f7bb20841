package ui.loading;

import animation.ValueAnimator2;

/**
 * Writes the animated scale into the owner's inherited scale field and redraws.
 */
class StrokeBounceScaleListener implements ValueAnimator2.AnimatorUpdateListener {
  final StrokeBounceLoader owner;

  StrokeBounceScaleListener(StrokeBounceLoader owner) {
    this.owner = owner;
  }

  @Override public void onAnimationUpdate(ValueAnimator2 animation) {
    owner.scale = (float) animation.getAnimatedValue();
    owner.refresh();
  }
}
