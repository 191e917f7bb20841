package app.constants;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.android.valmetro.login.InitActivity;
import com.android.zhiliao.tab.MainTabActivity;

/**
 * Starts the entry screens.
 */
public class IntentLauncher {

	/**
	 * Opens the login / register entry, handing on the action and data that brought the user.
	 */
	public static void startLoginWithAction(Activity activity, String action, Uri data) {
		Intent intent = new Intent(activity, InitActivity.class);
		intent.setAction(action);
		intent.setData(data);
		activity.startActivity(intent);
	}

	public static void startMainTab(Activity activity) {
		activity.startActivity(new Intent(activity, MainTabActivity.class));
	}
}
