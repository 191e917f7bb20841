/*
 * Starts and stops a repeating alarm that delivers an intent with the given action to a service
 * class, so the service is polled at a fixed interval.
 */
package com.valmetro.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

public class PollingServiceHelper {
	public static void startPollingService(Context context, int intervalSeconds,
			Class<?> cls, String action) {
		Log.d("FindTabActivity", "startPollingService");
		AlarmManager manager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
		Intent intent = new Intent(context, cls);
		intent.setAction(action);
		// Request code 0 with the same class and action lets stopPollingService build a matching
		// PendingIntent, which is how cancel finds this alarm.
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		// The first trigger fires immediately, then repeats every intervalSeconds; for example, 30
		// gives 30000 ms.
		manager.setRepeating(AlarmManager.ELAPSED_REALTIME,
				SystemClock.elapsedRealtime(), intervalSeconds * 1000,
				pendingIntent);
	}
	
	public static void stopPollingService(Context context, Class<?> cls, String action) {
		Log.d("FindTabActivity", "stopPollingService");
		AlarmManager manager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
		Intent intent = new Intent(context, cls);
		intent.setAction(action);
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		manager.cancel(pendingIntent);
	}
}
