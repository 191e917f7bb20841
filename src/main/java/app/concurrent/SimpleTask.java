package app.concurrent;

import android.os.Handler;
import android.os.Looper;

/**
 * Work run on a TaskExecutor thread (doInBackground), whose end is told on the main looper
 * (onFinish).
 */
public abstract class SimpleTask implements Runnable {

	private static Handler mainHandler;

	public abstract void doInBackground();

	public abstract void onFinish(boolean cancelled);

	@Override
	public void run() {
		doInBackground();
		post(new Runnable() {
			@Override
			public void run() {
				onFinish(false);
			}
		});
	}

	/**
	 * Runs r on the main looper.
	 */
	public static synchronized void post(Runnable r) {
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
		mainHandler.post(r);
	}
}
