/*
 * Outlined form of PulseLoader that reuses its draw with a 3px stroke and its scales and alphas
 * arrays, but fills them through its own listener classes. Three rings start 200 ms apart, and
 * each scales from 0 to 1 over a linear one-second loop.
 */
package ui.loading;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

public class StrokePulseLoader extends PulseLoader {
  @Override public void draw(Canvas canvas, Paint paint) {
    // The stroke is set on the shared paint before the parent's draw uses it for all three
    // circles.
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(3);
    super.draw(canvas, paint);
  }

  @Override public List<Animator> createAnimators() {
    List<Animator> animators = new ArrayList<>();
    long[] delays = new long[] { 0, 200, 400 };
    for (int i = 0; i < 3; i++) {
      ValueAnimator scaleAnim = ValueAnimator.ofFloat(new float[] { 0, 1 });
      scaleAnim.setInterpolator(new LinearInterpolator());
      scaleAnim.setDuration(1000);
      scaleAnim.setRepeatCount(-1);
      scaleAnim.addUpdateListener(new StrokePulseScaleListener(this, i));
      scaleAnim.setStartDelay(delays[i]);
      scaleAnim.start();

      // Unlike PulseLoader, alpha runs from 0 to 255, so each ring brightens as it grows rather
      // than fading.
      ValueAnimator alphaAnim = ValueAnimator.ofInt(new int[] { 0, 255 });
      alphaAnim.setInterpolator(new LinearInterpolator());
      alphaAnim.setDuration(1000);
      alphaAnim.setRepeatCount(-1);
      alphaAnim.addUpdateListener(new StrokePulseAlphaListener(this, i));
      alphaAnim.setStartDelay(delays[i]);
      alphaAnim.start();
      animators.add(scaleAnim);
      animators.add(alphaAnim);
    }
    return animators;
  }
}
