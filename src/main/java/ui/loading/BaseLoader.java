package ui.loading;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

import com.nineoldandroids.animation.Animator;

/**
 * A loading figure drawn into a target view: subclasses draw it at its current animated state and
 * create the animators that change that state, each of which redraws the view through refresh().
 */
public abstract class BaseLoader {
  private View target;

  public void setTarget(View target) {
    this.target = target;
  }

  public int getWidth() {
    return target.getWidth();
  }

  public int getHeight() {
    return target.getHeight();
  }

  /** Redraws the target view; safe to call from the animators' thread. */
  public void refresh() {
    target.postInvalidate();
  }

  public abstract void draw(Canvas canvas, Paint paint);

  public abstract List<Animator> createAnimators();
}
