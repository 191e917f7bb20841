package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Recognises a horizontal fling; triggerCallback then reports a swipe to the right as done and
 * any other recognised fling as skipped.
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

	/** Least horizontal travel, in pixels, for a fling to count as a swipe to the right. */
	private static final float MIN_SWIPE_DISTANCE = 100f;

	private SwipeCallback callback;
	private boolean swipedRight;

	public void setCallback(SwipeCallback callback) {
		this.callback = callback;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (e1 == null || e2 == null) {
			return false;
		}
		float dx = e2.getX() - e1.getX();
		float dy = e2.getY() - e1.getY();
		if (Math.abs(dx) <= Math.abs(dy)) {
			return false;
		}
		swipedRight = dx >= MIN_SWIPE_DISTANCE;
		return true;
	}

	public void triggerCallback() {
		if (callback == null) {
			return;
		}
		if (swipedRight) {
			callback.onDone();
		} else {
			callback.onSkip();
		}
	}
}
