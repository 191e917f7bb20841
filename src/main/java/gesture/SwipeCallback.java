package gesture;

/**
 * Told by SwipeGestureListener how a swipe ended: onDone for a swipe to the right, onSkip for any
 * other recognised fling.
 */
public interface SwipeCallback {

	void onDone();

	void onSkip();
}
