package stats;

import android.content.Context;

import com.valmetro.util.Logger;

import java.util.Map;

/**
 * Counts user actions (likes, comments, votes, tab clicks...). No analytics SDK is wired in, so
 * while enabled each event is written to the log.
 */
public class StatisticsAgent {
	private static final String TAG = "StatisticsAgent";

	private static boolean enabled;

	public static void setEnabled(boolean on) {
		enabled = on;
	}

	public static void init(Context context) {
		Logger.info(TAG, "statistics " + (enabled ? "on" : "off"));
	}

	public static void onEvent(Context context, String eventId, Map<String, String> params) {
		if (enabled) {
			Logger.info(TAG, eventId + " " + params);
		}
	}

	public static void onSimpleEvent(Context context, String eventId) {
		if (enabled) {
			Logger.info(TAG, eventId);
		}
	}
}
