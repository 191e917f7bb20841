/*
 * A thread that prepares a looper, installs the loader's TaskHandler on it, and releases
 * threadReady so waiting code can use taskHandler, then loops.
 */
package com.android.valmetro.feed.support;

import android.os.Looper;

class LooperThread extends Thread{
	final LocalImageLoader loader;
	LooperThread(LocalImageLoader loader){
		super();
		this.loader = loader;
	}
	

    public void run() {
        Looper.prepare();

        loader.taskHandler = new TaskHandler(this);

        // Signal Looper thread has prepared
        loader.threadReady.release();

        Looper.loop();
    }
}
