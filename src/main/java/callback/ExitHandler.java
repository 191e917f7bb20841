package callback;

import gesture.SwipeCallback;

/**
 * Base of the handlers told how a swipe-to-close gesture ended (onDone when it closes the screen,
 * onSkip when not).
 */
public abstract class ExitHandler implements SwipeCallback {
}
