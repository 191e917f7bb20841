package ui.loading;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * Draws one circle that grows from nothing to the view's width while it fades out, over and over.
 */
public class BounceLoader extends BaseLoader {
  float scale = 1f;
  int alpha = 255;

  @Override public void draw(Canvas canvas, Paint paint) {
    paint.setAlpha(alpha);
    canvas.scale(scale, scale, getWidth() / 2, getHeight() / 2);
    // The radius leaves a 4px inset inside the view width.
    canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - 4, paint);
  }

  @Override public List<Animator> createAnimators() {
    List<Animator> animators = new ArrayList<>();
    // Scale goes linearly from 0 to 1 while alpha goes from 255 to 0 in the same 1000ms cycle.
    ValueAnimator scaleAnim = ValueAnimator.ofFloat(new float[] { 0, 1 });
    scaleAnim.setInterpolator(new LinearInterpolator());
    scaleAnim.setDuration(1000);
    scaleAnim.setRepeatCount(-1);
    scaleAnim.addUpdateListener(new BounceScaleListener(this));
    scaleAnim.start();

    ValueAnimator alphaAnim = ValueAnimator.ofInt(new int[] { 255, 0 });
    alphaAnim.setInterpolator(new LinearInterpolator());
    alphaAnim.setDuration(1000);
    alphaAnim.setRepeatCount(-1);
    alphaAnim.addUpdateListener(new BounceAlphaListener(this));
    alphaAnim.start();
    animators.add(scaleAnim);
    animators.add(alphaAnim);
    return animators;
  }
}
