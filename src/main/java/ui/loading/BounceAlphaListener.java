package ui.loading;

import animation.ValueAnimator2;

/**
 * Copies the animated value into the owner's single alpha field and redraws.
 */
class BounceAlphaListener implements ValueAnimator2.AnimatorUpdateListener {
  final BounceLoader owner;

  BounceAlphaListener(BounceLoader owner) {
    this.owner = owner;
  }

  @Override public void onAnimationUpdate(ValueAnimator2 animation) {
    owner.alpha = (int) animation.getAnimatedValue();
    owner.refresh();
  }
}
