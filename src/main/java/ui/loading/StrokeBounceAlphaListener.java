package ui.loading;

import animation.ValueAnimator2;

/**
 * Writes the animated alpha into the owner's inherited alpha field and redraws.
 */
class StrokeBounceAlphaListener implements ValueAnimator2.AnimatorUpdateListener {
  final StrokeBounceLoader owner;

  StrokeBounceAlphaListener(StrokeBounceLoader owner) {
    this.owner = owner;
  }

  @Override public void onAnimationUpdate(ValueAnimator2 animation) {
    owner.alpha = (int) animation.getAnimatedValue();
    owner.refresh();
  }
}
