/*
 * Writes each animated int frame into the loader's alphas slot for the circle index it was built
 * with, then calls refresh.
 */
package ui.loading;

import com.nineoldandroids.animation.ValueAnimator;

class PulseAlphaListener implements ValueAnimator.AnimatorUpdateListener {
  private final int index;
  final PulseLoader owner;

  PulseAlphaListener(PulseLoader owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    owner.alphas[index] = (int) animation.getAnimatedValue();
    owner.refresh();
  }
}
