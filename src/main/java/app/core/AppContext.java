package app.core;

import android.content.Context;
import android.graphics.Typeface;

import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.base.AppContextHolder;
import com.baidu.location.LocationClient;

/**
 * The application context for code that has none at hand: AppContextHolder set up by
 * ZLApplication.onCreate through init, plus the app-wide typeface and location client.
 */
public class AppContext extends AppContextHolder {

	public static void init(Context context) {
		getInstance().setContext(context.getApplicationContext());
	}

	public static Typeface getTypeface() {
		return Typeface.DEFAULT;
	}

	/**
	 * The one location client of the app (ZLApplication.locationClient), made on first use.
	 */
	public static synchronized LocationClient getLocationClient() {
		if (ZLApplication.locationClient == null) {
			ZLApplication.locationClient = new LocationClient(getInstance().getContext());
		}
		return ZLApplication.locationClient;
	}
}
