/*
 * Static helpers for device and process actions: vibrating, finding the installed APK path,
 * killing the current process, and sending an activity's task to the background.
 */
package com.valmetro.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Vibrator;

public class SystemUtils {

	/** 震动 */
	public static void vibrate(Context context, long milliseconds) {
		Vibrator vibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);

		if (vibrator != null)
			vibrator.vibrate(milliseconds);
	}

	public static String getApkPath(Context context) {
		// Stays null when the package manager cannot find this app's own package.
		String sourceDir = null;

		try {
			ApplicationInfo ai2 = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), 0);
			sourceDir = ai2.publicSourceDir;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return sourceDir;
	}

	/** 彻底杀进程 */
	public static void killProcess() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/** 将 activity 移到后台（不是真正的退出哦） */
	public static void moveToBackground(Activity activity) {
		// For an activity hosted inside a parent activity, the parent is the one whose task is
		// moved.
		Activity parentActivity = activity;
		if (activity.getParent() != null) 
			parentActivity = activity.getParent();
		
		parentActivity.moveTaskToBack(true);
	}

}
