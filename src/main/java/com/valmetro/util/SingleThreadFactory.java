/*
 * Gives each thread it creates the same fixed name; ThreadPoolManager uses it for its
 * single-thread executors.
 */
package com.valmetro.util;

import java.util.concurrent.ThreadFactory;

class SingleThreadFactory implements ThreadFactory {
	final ThreadPoolManager pool;
	private final String threadName;
	SingleThreadFactory(ThreadPoolManager pool, String threadName) {
		this.pool = pool;
		this.threadName = threadName;
		
		
	}

	public Thread newThread(Runnable r) {
		return new Thread(r, this.threadName);
	}
}
