/*
 * Writes each animated int frame into the rotating loader's alphas slot for its dot index, then
 * calls refresh.
 */
package ui.loading;

import com.nineoldandroids.animation.ValueAnimator;

class RotatingAlphaListener implements ValueAnimator.AnimatorUpdateListener {
  private final int index;
  final RotatingDotsLoader owner;

  RotatingAlphaListener(RotatingDotsLoader owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    owner.alphas[index] = (int) animation.getAnimatedValue();
    owner.refresh();
  }
}
