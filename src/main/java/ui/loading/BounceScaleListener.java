package ui.loading;

import animation.ValueAnimator2;

/**
 * Copies the animated value into the owner's single scale field and redraws.
 */
class BounceScaleListener implements ValueAnimator2.AnimatorUpdateListener {
  final BounceLoader owner;

  BounceScaleListener(BounceLoader owner) {
    this.owner = owner;
  }

  @Override public void onAnimationUpdate(ValueAnimator2 animation) {
    owner.scale = (float) animation.getAnimatedValue();
    owner.refresh();
  }
}
