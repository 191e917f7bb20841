package ui.loading;

import animation.ValueAnimator2;

/**
 * Writes the scale of one ring, chosen by index (0 to 2), and redraws.
 */
class PulseScaleListener implements ValueAnimator2.AnimatorUpdateListener {
  private final int index;
  final PulseLoader owner;

  PulseScaleListener(PulseLoader owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override public void onAnimationUpdate(ValueAnimator2 animation) {
    owner.scales[index] = (float) animation.getAnimatedValue();
    owner.refresh();
  }
}
