/*
 * Copies each animated int frame into the stroke loader's alpha field, then calls its refresh.
 */
package ui.loading;

import com.nineoldandroids.animation.ValueAnimator;

class StrokeBounceAlphaListener implements ValueAnimator.AnimatorUpdateListener {
  final StrokeBounceLoader owner;

  StrokeBounceAlphaListener(StrokeBounceLoader owner) {
    this.owner = owner;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    owner.alpha = (int) animation.getAnimatedValue();
    owner.refresh();
  }
}
