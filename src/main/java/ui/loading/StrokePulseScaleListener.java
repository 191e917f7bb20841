/*
 * Writes each animated float frame into the stroke pulse loader's scales slot for its ring index,
 * then calls refresh.
 */
package ui.loading;

import com.nineoldandroids.animation.ValueAnimator;

class StrokePulseScaleListener implements ValueAnimator.AnimatorUpdateListener {
  private final int index;
  final StrokePulseLoader owner;

  StrokePulseScaleListener(StrokePulseLoader owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    owner.scales[index] = (float) animation.getAnimatedValue();
    owner.refresh();
  }
}
