/*
 * Singleton that logs memory once a second through MemoryLogTask. setContext must be called before
 * startMonitoring, because each run reads context to get a system service.
 */
package com.valmetro.util;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

public class MemoryMonitor {
	private Timer timer;
	private TimerTask task;
	Context context;
	
	private static MemoryMonitor instance = new MemoryMonitor();
	
	private MemoryMonitor() {		
	}
	
	public static MemoryMonitor getInstance() {
		return instance;
	}
	
	public static void setContext(Context c) {
		instance.context = c;		
	}
	
	public void startMonitoring() {
		task = new MemoryLogTask(this);
		timer = new Timer();
		timer.schedule(task, 1000, 1000);
	}
}
