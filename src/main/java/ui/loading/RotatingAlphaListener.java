package ui.loading;

import animation.ValueAnimator2;

/**
 * Updates the dot at index in the owner's alphas array and redraws. index must be 0 to 7.
 */
class RotatingAlphaListener implements ValueAnimator2.AnimatorUpdateListener {
  private final int index;
  final RotatingDotsLoader owner;

  RotatingAlphaListener(RotatingDotsLoader owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override public void onAnimationUpdate(ValueAnimator2 animation) {
    owner.alphas[index] = (int) animation.getAnimatedValue();
    owner.refresh();
  }
}
