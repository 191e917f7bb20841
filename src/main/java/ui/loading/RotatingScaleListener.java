package ui.loading;

import animation.ValueAnimator2;

/**
 * Updates the dot at index in the owner's scales array and redraws. index must be 0 to 7.
 */
class RotatingScaleListener implements ValueAnimator2.AnimatorUpdateListener {
  private final int index;
  final RotatingDotsLoader owner;

  RotatingScaleListener(RotatingDotsLoader owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override public void onAnimationUpdate(ValueAnimator2 animation) {
    owner.scales[index] = (float) animation.getAnimatedValue();
    owner.refresh();
  }
}
