/*
 * Provides three lazily created shared executors: a fixed pool sized from the CPU count, a
 * single-thread executor, and a single-thread executor for database writes. Each holder class
 * builds its instance on the first call to its getter. JVM class initialization does this once and
 * thread-safely. execute and submit hand work to whichever executor that instance owns.
 */
package com.valmetro.util;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadPoolManager {

	int poolSize = 2;
	ExecutorService executor;
	static class MultiThreadHolder {
		static ThreadPoolManager instance = new ThreadPoolManager(true);
	}
	static class SingleThreadHolder {
		static ThreadPoolManager instance = new ThreadPoolManager(false);
	}
	
	
	public static ThreadPoolManager getMultiThreadPool() {		
		return MultiThreadHolder.instance;
	}

	public static ThreadPoolManager getSingleThreadPool() {		
		return SingleThreadHolder.instance;
	}

	private static class DbWriterHolder {
		static ThreadPoolManager instance = new ThreadPoolManager(false, "dbWriterThread"); 
	}
	
	public static ThreadPoolManager getDbWriterPool() {
		return DbWriterHolder.instance;
	}
	
	private ThreadPoolManager(boolean isMulti, String threadName) {
		String name = threadName;
		if (name == null) {
			// A null name picks a default by pool kind; the database-writer pool passes its own
			// name.
			name = (isMulti ? "LW_Multi_Thread_Pool" : "LW_Single_Thread_Pool");
		}
		try {
			// With four CPU entries, the multi pool gets 4 * 2 = 8 threads.
			executor = isMulti ? Executors
					.newFixedThreadPool(getCpuCount() * poolSize,
							new MultiThreadFactory(this, name)) : Executors
					.newSingleThreadExecutor(new SingleThreadFactory(this, name));
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	private ThreadPoolManager(boolean isMulti) {
		this(isMulti, null);
	}

	public ExecutorService getExecutor() {
		return executor;
	}

	public void execute(Runnable runnable) {
		executor.execute(runnable);
	}

	// Counts the CPU entries under sysfs; falls back to 2 when they cannot be read
	private int getCpuCount() {
		int result = 2;
		try {
			File dir = new File("/sys/devices/system/cpu/");
			File[] files = dir.listFiles(new CpuFileFilter(this));
			// If the listing is null, this line throws and the catch returns 2; an empty listing
			// also keeps 2.
			if (files.length > 0) {
				result = files.length;
			}
		} catch (Throwable e) {
			return result;
		}
		return result;
	}

	public <T> Future<T> submit(Callable<T> task) {
		Future<T> future = executor.submit(task);
		return future;
	}

}
