/*
 * Runs SimpleTasks on a pool of daemon threads named prefix plus a counter that starts at 1.
 */
package app.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread pool for SimpleTasks; its threads are named prefix + number.
 */
public class TaskExecutor {

	private final ThreadPoolExecutor pool;

	private TaskExecutor(final String prefix, int coreSize, int maxSize) {
		ThreadFactory factory = new ThreadFactory() {
			private final AtomicInteger count = new AtomicInteger(1);

			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, prefix + count.getAndIncrement());
				// Daemon threads do not keep the process alive.
				t.setDaemon(true);
				return t;
			}
		};
		// With core and maximum both set to maxSize and an unbounded queue, up to maxSize threads
		// run tasks at once and further tasks wait in the queue.
		pool = new ThreadPoolExecutor(maxSize, maxSize, 1, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(), factory);
		// Even these threads end after one idle second, so an idle pool holds no threads.
		pool.allowCoreThreadTimeOut(true);
	}

	public static TaskExecutor create(String prefix, int coreSize, int maxSize) {
		return new TaskExecutor(prefix, coreSize, maxSize);
	}

	public void execute(SimpleTask task) {
		pool.execute(task);
	}
}
