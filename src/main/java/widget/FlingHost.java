package widget;

import android.os.Handler;

/**
 * Runs a fling in steps: while running and scheduled, its runnable calls step() every delay
 * milliseconds until step() marks the fling finished.
 */
abstract class FlingHost {
	boolean running;
	boolean finished;
	boolean scheduled;
	long delay;
	final Runnable runnable;

	FlingHost(Handler handler, long delay) {
		this.delay = delay;
		this.runnable = new FlingRunnable(this, handler);
	}

	/** Moves the fling on by one step; sets finished when it has come to rest. */
	abstract void step();
}
