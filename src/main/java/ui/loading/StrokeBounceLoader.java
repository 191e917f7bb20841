/*
 * Outlined form of BounceLoader. draw switches the paint it receives to a 3px stroke before
 * delegating to the parent. createAnimators starts two linear one-second loops, scale 0 to 1 and
 * alpha 0 to 255, which feed the inherited fields through their listeners.
 */
package ui.loading;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

public class StrokeBounceLoader extends BounceLoader {
  @Override public void draw(Canvas canvas, Paint paint) {
    // The style is set on the paint passed in, so that paint stays stroked after this call
    // returns.
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(3);
    super.draw(canvas, paint);
  }

  @Override public List<Animator> createAnimators() {
    List<Animator> animators = new ArrayList<>();
    ValueAnimator scaleAnim = ValueAnimator.ofFloat(new float[] { 0, 1 });
    scaleAnim.setInterpolator(new LinearInterpolator());
    scaleAnim.setDuration(1000);
    scaleAnim.setRepeatCount(-1);
    scaleAnim.addUpdateListener(new StrokeBounceScaleListener(this));
    scaleAnim.start();

    // Alpha rises from 0 to 255 while scale grows, so the ring is most opaque when it is largest.
    ValueAnimator alphaAnim = ValueAnimator.ofInt(new int[] { 0, 255 });
    alphaAnim.setInterpolator(new LinearInterpolator());
    alphaAnim.setDuration(1000);
    alphaAnim.setRepeatCount(-1);
    alphaAnim.addUpdateListener(new StrokeBounceAlphaListener(this));
    alphaAnim.start();
    animators.add(scaleAnim);
    animators.add(alphaAnim);
    return animators;
  }
}
