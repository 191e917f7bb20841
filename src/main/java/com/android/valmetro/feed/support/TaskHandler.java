package com.android.valmetro.feed.support;

import android.os.Handler;
import android.os.Message;

class TaskHandler extends Handler{
	final LooperThread thread;
	TaskHandler(LooperThread thread){
		super();
		this.thread = thread;
	}
	/**
	 * 处理新任务信号
	 */
	@Override
	public void handleMessage(Message msg) {
		thread.loader.executor.execute(thread.loader.createTask());	//  加到执行列
		
		/**
		 * 加到执行列阻塞队列
		 */
		try
		{
		thread.loader.taskPermits.acquire(); // If all permits have been acquired, blocks until a permit is released
		}
		catch ( InterruptedException e){
		}
	}
}
