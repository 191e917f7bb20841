/*
 * Names every thread it makes with the one fixed name, so all threads in a pool built with it
 * share that name.
 */
package com.valmetro.util;

import java.util.concurrent.ThreadFactory;

class MultiThreadFactory implements ThreadFactory {
	final ThreadPoolManager pool;
	private final String threadName;
	MultiThreadFactory(ThreadPoolManager pool, String threadName) {
		this.pool = pool;
		this.threadName = threadName;
	}

	public Thread newThread(Runnable r) {
		return new Thread(r, this.threadName);
	}
}
