/*
 * Each run logs the process heap figures from Runtime under the "memory" tag. Free memory is shown
 * both as a percent of the current heap and in kilobytes.
 */
package com.valmetro.util;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.TimerTask;

class MemoryLogTask extends TimerTask {

	
	final MemoryMonitor owner;
	MemoryLogTask(MemoryMonitor mm) {
		owner = mm;
	}
    @Override
	public void run() {
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) owner.context
				.getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);
		

		Runtime rt = Runtime.getRuntime();

		// For example, 2048 KB free of an 8192 KB heap logs free:25.0% 2048KB.
		String held = String.format("free:%s%% %sKB total:%sKB max:%sKB ",
				rt.freeMemory() * 100.0f / rt.totalMemory(), rt.freeMemory() / 1024,
				rt.totalMemory() / 1024, rt.maxMemory() / 1024

		);

		Log.d("memory", held);
	}

}
