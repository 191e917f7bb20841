/*
 * Writes each animated float frame into the rotating loader's scales slot for its dot index, then
 * calls refresh.
 */
package ui.loading;

import com.nineoldandroids.animation.ValueAnimator;

class RotatingScaleListener implements ValueAnimator.AnimatorUpdateListener {
  private final int index;
  final RotatingDotsLoader owner;

  RotatingScaleListener(RotatingDotsLoader owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    owner.scales[index] = (float) animation.getAnimatedValue();
    owner.refresh();
  }
}
