package ui.loading;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * Writes the scale of one dot, chosen by index (0 to 2), and redraws.
 */
class BounceDotsScaleListener implements ValueAnimator.AnimatorUpdateListener {
  private final int index;
  final BounceDotsLoader owner;

  BounceDotsScaleListener(BounceDotsLoader owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    owner.scales[index] = (float) animation.getAnimatedValue();
    owner.refresh();
  }
}
