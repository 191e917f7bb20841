/*
 * Copies each animated float frame into the stroke loader's scale field, then calls its refresh.
 */
package ui.loading;

import com.nineoldandroids.animation.ValueAnimator;

class StrokeBounceScaleListener implements ValueAnimator.AnimatorUpdateListener {
  final StrokeBounceLoader owner;

  StrokeBounceScaleListener(StrokeBounceLoader owner) {
    this.owner = owner;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    owner.scale = (float) animation.getAnimatedValue();
    owner.refresh();
  }
}
