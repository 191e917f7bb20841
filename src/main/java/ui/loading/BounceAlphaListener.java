/*
 * Copies each animated int frame into the loader's alpha field and then calls its refresh, so one
 * animator drives that value.
 */
package ui.loading;

import com.nineoldandroids.animation.ValueAnimator;

class BounceAlphaListener implements ValueAnimator.AnimatorUpdateListener {
  final BounceLoader owner;

  BounceAlphaListener(BounceLoader owner) {
    this.owner = owner;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    owner.alpha = (int) animation.getAnimatedValue();
    owner.refresh();
  }
}
