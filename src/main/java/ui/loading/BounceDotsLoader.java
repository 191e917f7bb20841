/*
 * Draws three dots in a row that shrink and fade in a loop. createAnimators starts a scale
 * animator and an alpha animator for each dot. Their listeners write into the scales and alphas
 * arrays by dot index, and draw reads those arrays to size and shade each dot.
 */
package ui.loading;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

public class BounceDotsLoader extends BaseLoader {
  public static final float DEFAULT_SCALE = 1.0f;
  public static final int DEFAULT_ALPHA = 255;
  float[] scales = { DEFAULT_SCALE, DEFAULT_SCALE, DEFAULT_SCALE };
  int[] alphas = { DEFAULT_ALPHA, DEFAULT_ALPHA, DEFAULT_ALPHA };

  @Override public void draw(Canvas canvas, Paint paint) {
    // Three diameters plus two 4px gaps fill the width, so radius = (width - 8) / 6; e.g. width 68
    // gives radius 10.
    float radius = (getWidth() - 4f * 2f) / 6f;
    // The middle dot sits at the center and the first one diameter plus a gap to its left: width
    // 68, radius 10 gives 34 - 24 = 10, so centers fall at 10, 34 and 58.
    float translateX = getWidth() / 2 - (radius * 2 + 4);
    float translateY = getHeight() / 2;
    for (int i = 0; i < 3; i++) {
      canvas.save();
      canvas.translate(translateX + radius * 2 * i + 4 * i, translateY);
      canvas.scale(scales[i], scales[i]);
      paint.setAlpha(alphas[i]);
      canvas.drawCircle(0, 0, radius, paint);
      canvas.restore();
    }
  }

  @Override public List<Animator> createAnimators() {
    List<Animator> animators = new ArrayList<>();
    // The outer dots start 350 ms late, half of the 700 ms cycle, so they dip while the middle dot
    // is back at full size.
    int[] delays = new int[] { 350, 0, 350 };
    for (int i = 0; i < 3; i++) {
      ValueAnimator scaleAnim = ValueAnimator.ofFloat(new float[] { 1f, 0.75f, 1 });
      scaleAnim.setDuration(700);
      scaleAnim.setRepeatCount(-1);
      scaleAnim.setStartDelay(delays[i]);
      scaleAnim.addUpdateListener(new BounceDotsScaleListener(this, i));
      scaleAnim.start();

      ValueAnimator alphaAnim = ValueAnimator.ofInt(new int[] { 255, 51, 255 });
      alphaAnim.setDuration(700);
      alphaAnim.setRepeatCount(-1);
      alphaAnim.setStartDelay(delays[i]);
      alphaAnim.addUpdateListener(new BounceDotsAlphaListener(this, i));
      alphaAnim.start();
      animators.add(scaleAnim);
      animators.add(alphaAnim);
    }
    return animators;
  }
}
