/*
 * Draws three concentric circles that grow from nothing while fading out, in staggered loops.
 * createAnimators starts a scale and an alpha animator per circle. Their listeners write into
 * scales and alphas by index, which draw reads on each pass.
 */
package ui.loading;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

public class PulseLoader extends BaseLoader {
  float[] scales = new float[] { 1f, 1f, 1f };
  int[] alphas = new int[] { 255, 255, 255 };

  @Override public void draw(Canvas canvas, Paint paint) {
    for (int i = 0; i < 3; i++) {
      paint.setAlpha(alphas[i]);
      canvas.save();
      // Scaling about the view center keeps each circle centered as it grows; scale 0 draws
      // nothing, and scale 1 gives a radius of half the width minus 4.
      canvas.scale(scales[i], scales[i], getWidth() / 2, getHeight() / 2);
      canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - 4, paint);
      canvas.restore();
    }
  }

  @Override public List<Animator> createAnimators() {
    List<Animator> animators = new ArrayList<>();
    // Starts 200 ms apart within a 1000 ms cycle keep the three rings at different sizes at any
    // moment.
    long[] delays = new long[] { 0, 200, 400 };
    for (int i = 0; i < 3; i++) {
      ValueAnimator scaleAnim = ValueAnimator.ofFloat(new float[] { 0, 1 });
      scaleAnim.setInterpolator(new LinearInterpolator());
      scaleAnim.setDuration(1000);
      scaleAnim.setRepeatCount(-1);
      scaleAnim.addUpdateListener(new PulseScaleListener(this, i));
      scaleAnim.setStartDelay(delays[i]);
      scaleAnim.start();

      // Alpha falls linearly from 255 to 0 while scale grows from 0 to 1, so each ring is faintest
      // when largest.
      ValueAnimator alphaAnim = ValueAnimator.ofInt(new int[] { 255, 0 });
      alphaAnim.setInterpolator(new LinearInterpolator());
      alphaAnim.setDuration(1000);
      alphaAnim.setRepeatCount(-1);
      alphaAnim.addUpdateListener(new PulseAlphaListener(this, i));
      alphaAnim.setStartDelay(delays[i]);
      alphaAnim.start();
      animators.add(scaleAnim);
      animators.add(alphaAnim);
    }
    return animators;
  }
}
