/*
 * Timer task that posts to tickHandler: message 0 while progress is below 300, or up to 359 once
 * avatarUploaded is set, and message 1 at 359 or more.
 */
package com.android.valmetro.login;

import java.util.TimerTask;

class LoadingProgressTask extends TimerTask{
	
	final RegisterPerfectFragment fragment;
	
	LoadingProgressTask(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void run() {
		if (fragment.uploadProgress.getProgress()<300) {
			fragment.tickHandler.sendEmptyMessage(0);
		}else if (fragment.avatarUploaded&&fragment.uploadProgress.getProgress()<=359) {
			fragment.tickHandler.sendEmptyMessage(0);
		}
		// Example: uploaded at 359 sends 0, then 1, and cancels the task.
		if (fragment.uploadProgress.getProgress()>=359) {
			fragment.tickHandler.sendEmptyMessage(1);
			if (fragment.uploadTimerTask != null) {
				fragment.uploadTimerTask.cancel();
				fragment.uploadTimerTask = null;
			}
		}
	}
	
}
