/*
 * Copies each animated float frame into the loader's scale field and then calls its refresh.
 */
package ui.loading;

import com.nineoldandroids.animation.ValueAnimator;

class BounceScaleListener implements ValueAnimator.AnimatorUpdateListener {
  final BounceLoader owner;

  BounceScaleListener(BounceLoader owner) {
    this.owner = owner;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    owner.scale = (float) animation.getAnimatedValue();
    owner.refresh();
  }
}
