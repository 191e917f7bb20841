/*
 * Draws eight dots spaced evenly on a circle that shrink and fade one after another, which reads
 * as rotation. createAnimators starts a scale and an alpha animator per dot, and their listeners
 * write into scales and alphas by index. draw places each dot with computeDotPosition and applies
 * those values.
 */
package ui.loading;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

public class RotatingDotsLoader extends BaseLoader {
  public static final float DEFAULT_SCALE = 1.0f;
  public static final int DEFAULT_ALPHA = 255;
  float[] scales =
      new float[] { DEFAULT_SCALE, DEFAULT_SCALE, DEFAULT_SCALE, DEFAULT_SCALE, DEFAULT_SCALE,
          DEFAULT_SCALE, DEFAULT_SCALE, DEFAULT_SCALE };
  int[] alphas =
      new int[] { DEFAULT_ALPHA, DEFAULT_ALPHA, DEFAULT_ALPHA, DEFAULT_ALPHA, DEFAULT_ALPHA,
          DEFAULT_ALPHA, DEFAULT_ALPHA, DEFAULT_ALPHA };

  @Override public void draw(Canvas canvas, Paint paint) {
    // The dot radius is a tenth of the width by integer division, e.g. width 100 gives 10; a ring
    // radius of width/2 - radius keeps each dot's outer edge inside the view.
    float radius = getWidth() / 10;
    for (int i = 0; i < 8; i++) {
      canvas.save();
      DotPosition position =
          computeDotPosition(getWidth(), getHeight(), getWidth() / 2 - radius, i * (Math.PI / 4));
      canvas.translate(position.x, position.y);
      canvas.scale(scales[i], scales[i]);
      paint.setAlpha(alphas[i]);
      canvas.drawCircle(0, 0, radius, paint);
      canvas.restore();
    }
  }

  /**
   * Center plus polar offset: width 100, radius 40, angle 0 gives (90, 50), and angle pi/2 gives
   * (50, 90).
   */
  DotPosition computeDotPosition(int width, int height, float radius, double radians) {
    float centerX = (float) (width / 2 + radius * Math.cos(radians));
    float centerY = (float) (height / 2 + radius * Math.sin(radians));
    return new DotPosition(centerX, centerY);
  }

  @Override public List<Animator> createAnimators() {
    List<Animator> animators = new ArrayList<>();
    // Dot i waits delays[i] ms before its first cycle, mostly 120 ms after the previous dot, so
    // the dip travels around the ring.
    int[] delays = new int[] { 0, 120, 240, 360, 480, 600, 720, 780, 840 };
    for (int i = 0; i < 8; i++) {
      ValueAnimator scaleAnim = ValueAnimator.ofFloat(new float[] { 1, 0.4f, 1 });
      scaleAnim.setDuration(1000);
      scaleAnim.setRepeatCount(-1);
      scaleAnim.setStartDelay(delays[i]);
      scaleAnim.addUpdateListener(new RotatingScaleListener(this, i));
      scaleAnim.start();

      ValueAnimator alphaAnim = ValueAnimator.ofInt(new int[] { 255, 77, 255 });
      alphaAnim.setDuration(1000);
      alphaAnim.setRepeatCount(-1);
      alphaAnim.setStartDelay(delays[i]);
      alphaAnim.addUpdateListener(new RotatingAlphaListener(this, i));
      alphaAnim.start();
      animators.add(scaleAnim);
      animators.add(alphaAnim);
    }
    return animators;
  }

  /**
   * Holds one computed dot center for draw to translate to.
   */
  final class DotPosition {
    public float x;
    public float y;

    public DotPosition(float x, float y) {
      this.x = x;
      this.y = y;
    }
  }
}
