/*
 * Writes each animated int frame into the stroke pulse loader's alphas slot for its ring index,
 * then calls refresh.
 */
package ui.loading;

import com.nineoldandroids.animation.ValueAnimator;

class StrokePulseAlphaListener implements ValueAnimator.AnimatorUpdateListener {
  private final int index;
  final StrokePulseLoader owner;

  StrokePulseAlphaListener(StrokePulseLoader owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    owner.alphas[index] = (int) animation.getAnimatedValue();
    owner.refresh();
  }
}
