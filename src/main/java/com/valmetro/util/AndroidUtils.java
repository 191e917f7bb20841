/*
 * Static helpers for an Android app that cover device and network probing, unit conversion,
 * keyboard and toast handling, cache sizing and small formatting routines. buildDeviceInfo
 * collects many of these probes (carrier, network type, version, identifiers, screen size) into
 * one DeviceInfo. List scrolling hands off to SmoothScrollTask and then ScrollToPositionListener,
 * which snaps to the exact row once the scroll ends. Helpers that post through `new Handler()`
 * bind to the calling thread's Looper. Helpers that show dialogs use an Activity. Apart from the
 * network-type string constants, the class keeps no state between calls.
 */
package com.valmetro.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.view.ViewCompat;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppContext;
import model.DeviceInfo;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URI;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class AndroidUtils {
	/**
	 * Values returned by getNetworkType2. TYPE_OTHER covers any radio type outside its 2G, 3G and
	 * 4G lists.
	 */
	private static final String TYPE_2G = "2g";
	private static final String TYPE_3G = "3g";
	private static final String TYPE_4G = "4g";
	private static final String TYPE_WIFI = "wifi";
	private static final String TYPE_OTHER = "other";

	public static Typeface getTypeface() {
		return AppContext.getTypeface();
	}

	public static void applyTypeface(EditText mEditText) {
		mEditText.setTypeface(getTypeface());
	}

	public static void applyTypeface(TextView mTextView) {
		mTextView.setTypeface(getTypeface());
	}

	/**
	 * Does nothing when the target row is already flush with the top. It also does nothing when
	 * the row sits lower on screen and the list cannot scroll further down. Otherwise it installs
	 * a listener that calls setSelection once scrolling goes idle, then starts a smooth scroll.
	 */
	public static void scrollListViewToPosition(final AbsListView list,
			final int position) {
		View child = getVisibleChild((AdapterView) list, position);
		if ((child == null) || ((child.getTop() != 0)
				&& ((child.getTop() <= 0) || (ViewCompat.canScrollVertically(
						list, 1))))) {
			list.setOnScrollListener(new ScrollToPositionListener(position));

			// The scroll is posted, so it starts after the current message finishes. `new
			// Handler()` binds to the calling thread's Looper.
			new Handler().post(new SmoothScrollTask(list, position));
		}
	}

	/**
	 * Maps an adapter position to an on-screen child index. For example, position 12 with first
	 * visible position 10 gives child 2. Rows that are not currently laid out give null.
	 */
	public static View getVisibleChild(AdapterView<?> adapter, int position) {
		int relativePosition = position - adapter.getFirstVisiblePosition();
		if ((relativePosition >= 0)
				&& (relativePosition < adapter.getChildCount())) {
			return adapter.getChildAt(relativePosition);
		}
		return null;
	}

	public static DeviceInfo buildDeviceInfo(Context context) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// The pixel size comes from the static ScreenUtils fields, not from displayMetrics, so
		// those fields must already hold the screen size.
		int screenWidth = ScreenUtils.screenWidth;
		int screenHeight = ScreenUtils.screenHeight;
		String resolution = new StringBuilder().append(screenWidth).append("x")
				.append(screenHeight).toString();
		// The diagonal in inches is pixels over dpi on each axis. For example, 1080x1920 at 440
		// dpi gives 2.45 and 4.36 in, and sqrt(6.02 + 19.04) = 5.007. The default-locale formatter
		// keeps at most one decimal, so this prints as "5".
		double x = Math.pow(screenWidth / displayMetrics.xdpi, 2.0D);
		double y = Math.pow(screenHeight / displayMetrics.ydpi, 2.0D);
		double screenInches = Math.sqrt(x + y);
		NumberFormat formatter = NumberFormat.getNumberInstance();
		formatter.setMaximumFractionDigits(1);
		String screenSize = String.valueOf(formatter.format(screenInches));

		String operatorName = getOperatorName(context);

		String system = Build.VERSION.RELEASE;

		// Uses the legacy string SDK field, for example "Android19".
		String os = "Android" + Build.VERSION.SDK;
		// Read from the application meta-data. The value is null when the entry is absent.
		String channel = getMetaData(context, "UMENG_CHANNEL");
		String language = Locale.getDefault().getLanguage();

		Analytics.getInstance().refresh();
		TelephonyManager mTelephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setOperator(operatorName);
		// String.valueOf turns a null line number into the text "null" instead of storing null.
		deviceInfo.setPhoneNumber(String.valueOf(mTelephonyManager.getLine1Number()));
		deviceInfo.setModel(Build.MODEL);

		deviceInfo.setNetworkType(getNetworkType2(context));
		deviceInfo.setAppVersion(getVersionName(context));
		deviceInfo.setLanguage(language);
		deviceInfo.setChannel(channel);
		deviceInfo.setOs(os);
		deviceInfo.setResolution(resolution);
		deviceInfo.setSystemVersion(system);
		deviceInfo.setScreenSize(screenSize);
		deviceInfo.setDeviceId(getDeviceId2(context));
		deviceInfo.setUniqueId(getDeviceUniqueId(context));

		return deviceInfo;
	}

	/**
	 * Compares the package of the top activity in the most recent task with this app's package.
	 * Returns true only on an exact match.
	 */
	public static boolean isAppInForeground(Context context) {
		ActivityManager mActivityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> mRunningTaskInfoList = mActivityManager
				.getRunningTasks(1);
		ActivityManager.RunningTaskInfo info = mRunningTaskInfoList
				.get(0);
		ComponentName mComponentName = info.topActivity;
		String runningActivity = mComponentName.getPackageName();
		if ((!TextUtils.isEmpty(runningActivity))
				&& (runningActivity.equals(context.getPackageName()))) {
			return true;
		}
		return false;
	}

	/**
	 * Takes a byte count and converts it to MB if it is under 1 GB, to GB if it is under 1 TB, and
	 * otherwise to TB. It rounds half-up to two decimals. For example, 1572864 bytes is 1.5 MB and
	 * gives "1.50MB". Sizes under 1 MB still print in MB, so 524288 bytes gives "0.50MB".
	 */
	public static String formatSize(double size) {
		double megaByte = size / 1024.0D / 1024.0D;
		double gigaByte = megaByte / 1024.0D;
		if (gigaByte < 1.0D) {
			// Going through Double.toString makes the rounding act on the decimal text the double
			// prints as.
			BigDecimal mBigDecimal = new BigDecimal(Double.toString(megaByte));
			return new StringBuilder().append(
					mBigDecimal.setScale(2, 4).toPlainString()).append("MB")
					.toString();
		}
		double teraBytes = gigaByte / 1024.0D;
		if (teraBytes < 1.0D) {
			BigDecimal mBigDecimal = new BigDecimal(Double.toString(gigaByte));
			return new StringBuilder().append(
					mBigDecimal.setScale(2, 4).toPlainString()).append("GB")
					.toString();
		}
		BigDecimal mBigDecimal = new BigDecimal(teraBytes);
		return new StringBuilder().append(
				mBigDecimal.setScale(2, 4).toPlainString()).append("TB")
				.toString();
	}

	/**
	 * Returns the name of the running process whose pid matches this one, or null when none
	 * matches.
	 */
	public static String getProcessName(Context context) {
		int pid = android.os.Process.myPid();
		ActivityManager mActivityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
				.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				return appProcess.processName;
			}
		}
		return null;
	}

	/**
	 * Returns true as soon as any running process visible to the app is named exactly like the
	 * installed package.
	 */
	public static boolean isMainProcess(Context context) {
		ActivityManager mActivityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> list = mActivityManager
				.getRunningAppProcesses();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).processName
					.equals(getInstalledPackageName(context))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the size of the app cache directory as formatSize text. Any exception falls back to
	 * "0.00MB", the same form formatSize gives for zero bytes.
	 */
	public static String getCacheSize() {
		try {
			String size = getFormattedFolderSize(FileUtils.getCacheDirectory(AppContext
					.getInstance().getContext()));
			return size;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "0.00MB";
	}

	public static boolean clearCache() {
		return deleteFile(FileUtils.getCacheDirectory(AppContext.getInstance().getContext()));
	}

	/**
	 * Sums file lengths recursively through subdirectories. If listFiles returns null (not a
	 * directory, or unreadable), the resulting exception is caught and the total gathered so far
	 * is returned: 0 for that call.
	 */
	public static long getFolderSize(File file) throws Exception {
		long size = 0L;
		try {
			File[] fileList = file.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					size += getFolderSize(fileList[i]);
				} else {
					size += fileList[i].length();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	public static String getFormattedFolderSize(File file) throws Exception {
		double size = getFolderSize(file);
		return formatSize(size);
	}

	private static void clearDirectory(File directory) {
		if ((directory == null) || (!directory.exists())
				|| (!directory.isDirectory())) {
			return;
		}
		for (File file : directory.listFiles()) {
			file.delete();
		}
	}

	/**
	 * Returns FileUtils.delete's result. An IOException is logged and reported as false.
	 */
	public static boolean deleteFile(File file) {
		try {
			return FileUtils.delete(file);
		} catch (IOException e) {
			e.printStackTrace();
			Log.d("TAG", e.getMessage());
		}
		return false;
	}

	/**
	 * Walks the view tree depth first and recycles each bitmap that an ImageView holds through a
	 * BitmapDrawable. Views still showing these drawables must not be drawn afterwards, because
	 * drawing a recycled bitmap throws.
	 */
	public static void recycleBitmaps(ViewGroup viewGroup) {
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			View child = viewGroup.getChildAt(i);
			if (ViewGroup.class.isInstance(child)) {
				recycleBitmaps((ViewGroup) child);
			} else if (ImageView.class.isInstance(child)) { 
				ImageView imageView = (ImageView) child;
				if ((imageView.getDrawable() != null)
						&& (BitmapDrawable.class.isInstance(imageView
								.getDrawable()))) {
					Bitmap bmp = ((BitmapDrawable) imageView.getDrawable())
							.getBitmap();
					if ((bmp != null) && (!bmp.isRecycled()))
						bmp.recycle();
				}
			}
		}
	}

	private static boolean isEmulator(Context context) {
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = telephonyManager.getDeviceId();
			if ((imei != null) && (imei.equals("000000000000000"))) {
				return true;
			}
			return (Build.MODEL.equals("sdk"))
					|| (Build.MODEL.equals("google_sdk"));
		} catch (Exception e) {
		}
		return false;
	}

	// Maps the IMSI prefix (MCC 460 + MNC) to the carrier name
	public static String getOperatorName(Context context) {
		// Returns an empty string when no IMSI can be read. Each of three prefix groups gets a
		// fixed label, and any other non-empty IMSI gets a separate fixed label.
		String imsi = getSubscriberId(context);
		if (!TextUtils.isEmpty(imsi)) {
			if ((imsi.startsWith("46000")) || (imsi.startsWith("46002"))
					|| (imsi.startsWith("46007"))) {
				return "中国移动";
			}
			if ((imsi.startsWith("46001")) || (imsi.startsWith("46006"))) {
				return "中国联通";
			}
			if ((imsi.startsWith("46003")) || (imsi.startsWith("46005"))) {
				return "中国电信";
			}
			return "未知";
		}
		return "";
	}

	/**
	 * Divides by densityDpi / 160, the density scale. For example, 90 px at 480 dpi is 90 / 3 = 30
	 * dp. No rounding is applied.
	 */
	public static float pxToDpFloat(Context context, float px) {
		return px
				/ (context.getResources().getDisplayMetrics().densityDpi / 160.0F);
	}

	/**
	 * Returns dp * density plus 0.5. For example, 10 dp at density 2.0 gives 20.5.
	 */
	public static float dpToPxFloat(Context context, float dp) {
		float scale = context.getResources().getDisplayMetrics().density;

		return dp * scale + 0.5F;
	}

	/**
	 * Adding 0.5 before the int cast rounds to nearest for non-negative values. For example, 3 dp
	 * at density 1.5 is 4.5 + 0.5 = 5 px.
	 */
	public static int dpToPxInt(Context context, float dp) {
		float scale = context.getResources().getDisplayMetrics().density;

		return (int) (dp * scale + 0.5F);
	}

	/**
	 * Uses the same rounding in the other direction. For example, 5 px at density 2.0 is 2.5 + 0.5
	 * = 3 dp.
	 */
	public static int pxToDpInt(Context context, float px) {
		float scale = context.getResources().getDisplayMetrics().density;

		return (int) (px / scale + 0.5F);
	}

	/**
	 * Does nothing for a null activity or when nothing has focus. Flag 2 is
	 * InputMethodManager.HIDE_NOT_ALWAYS.
	 */
	public static void hideKeyboard(Activity context) {
		try {
			if ((context != null) && (context.getCurrentFocus() != null)) {
				((InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(context.getCurrentFocus()
								.getWindowToken(), 2);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the connectivity result at once. When offline it also shows a non-blocking dialog,
	 * and its positive button opens Wi-Fi settings and finishes this activity.
	 */
	public static boolean checkNetworkAndPrompt(Activity context) {
		boolean flag = isNetworkAvailable(context);
		if (!flag) {
			new AlertDialog.Builder(context)
					.setTitle("没有可用的网络")
					.setMessage("网络连接状态异常，是否对网络进行设置？")
					.setPositiveButton("是",
							new WifiSettingsClickListener(context))
					.setNeutralButton("否",
							new NetworkDialogNeutralListener(context)).show();
		}
		return flag;
	}

	/**
	 * Ignores the context argument and queries through the application context held by AppContext.
	 * Returns false when there is no active network, otherwise that network's isAvailable().
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) AppContext
				.getInstance().getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo mAvailNetworkInfo = connectivityManager
				.getActiveNetworkInfo();

		if (connectivityManager.getActiveNetworkInfo() != null) {
			return connectivityManager.getActiveNetworkInfo()
					.isAvailable();
		}
		return false;
	}

	/**
	 * Checks only the network location provider. When it is disabled, a dialog is shown and false
	 * is returned without waiting for it.
	 */
	public static boolean checkLocationAndPrompt(Activity context) {
		LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);

		boolean flag = locationManager
				.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (!flag) {
			new AlertDialog.Builder(context).setTitle("提示")
					.setMessage("启用\"定位服务\"来允许\"示例\"确定您的位置")
					.setPositiveButton("设置", new ImageClickListener(context))
					.setNeutralButton("取消", new CancelDialogListener()).show();
		}
		return flag;
	}

	/**
	 * Returns -1 when the package manager cannot find this package.
	 */
	public static int getVersionCode(Context context) {
		int versionCode = -1;
		try {
			versionCode = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * Returns an empty string when the package is not found.
	 */
	public static String getVersionName(Context context) {
		String versionName = "";
		try {
			versionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * Prefers the device id, then the subscriber id. It builds the hashed fallback only when both
	 * are null or empty.
	 */
	public static String getDeviceUniqueId(Context context) {
		String uniqueId = getDeviceId2(context);
		if (!TextUtils.isEmpty(uniqueId)) {
			return getDeviceId2(context);
		}
		uniqueId = getSubscriberId(context);
		if (!TextUtils.isEmpty(uniqueId)) {
			return getSubscriberId(context);
		}
		return getFallbackDeviceId(context);
	}

	// Builds a UUID from the Android ID, device ID and SIM serial number
	public static String getFallbackDeviceId(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Concatenating with "" turns a null id into the text "null", so hashCode always has a
		// string to work on.
		String tmStr = "" + telephonyManager.getDeviceId();

		String simStr = "" + telephonyManager.getSimSerialNumber();

		String androidIdStr = "" + Settings.Secure.getString(context.getContentResolver(),
				"android_id");

		// The high 64 bits are the Android ID hash. The low 64 bits put the device id hash in the
		// upper 32 bits, ORed with the SIM serial hash widened from int.
		UUID deviceUuid = new UUID(androidIdStr.hashCode(), (long) tmStr.hashCode() << 32 | simStr.hashCode());
		// The "2-" prefix sets these ids apart from the raw ids that getDeviceUniqueId returns
		// first.
		return "2-" + deviceUuid.toString();
	}

	/**
	 * Returns null for a null context, an empty key, a missing entry or a failed package lookup.
	 */
	public static String getMetaData(Context context, String key) {
		String metaValue = null;
		if ((context == null) || (TextUtils.isEmpty(key)))
			return metaValue;
		try {
			PackageManager packageManager = context.getPackageManager();
			if (packageManager != null) {
				// 128 is PackageManager.GET_META_DATA. Without it, applicationInfo.metaData stays
				// null.
				ApplicationInfo applicationInfo = packageManager
						.getApplicationInfo(context.getPackageName(), 128);
				if ((applicationInfo != null)
						&& (applicationInfo.metaData != null)) {
					// Bundle.getString yields null when the stored value is not a String, such as
					// a manifest value parsed as a number.
					metaValue = applicationInfo.metaData.getString(key);
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return metaValue;
	}

	public static void showKeyboard(Context context, View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// Toggles the soft input with hide flag HIDE_NOT_ALWAYS, then explicitly requests the
		// keyboard for view.
		inputMethodManager.toggleSoftInput(0, 2);
		inputMethodManager.showSoftInput(view, 0);
	}

	public static void showKeyboardDelayed(final View view) {
		// Runs ShowKeyboardTask 200 ms later on a Handler bound to the calling thread, so that
		// thread needs a Looper.
		new Handler().postDelayed(new ShowKeyboardTask(view), 200L);
	}

	public static void hideKeyboardForView(Context context, View view) {
		((InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * The view argument is not consulted. The result is the input method manager's isAcceptingText
	 * state.
	 */
	public static boolean isInputActive(Activity activity, View view) {
		return ((InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText();
	}

	public static String getInstalledPackageName(Context context) {
		PackageInfo packageInfo = getPackageInfo2(context);
		// Returns an empty string when package info is unavailable.
		return packageInfo != null ? packageInfo.packageName : "";
	}

	/**
	 * Returns null when the lookup fails. The exception is swallowed.
	 */
	public static PackageInfo getPackageInfo2(Context context) {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return packageInfo;
	}

	public static void vibrate(Context context, long milliseconds) {
		Vibrator vibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator != null)
			vibrator.vibrate(milliseconds);
	}

	/**
	 * Checks only the active network. By contrast, hasWifiConnection scans every network.
	 */
	public static boolean isWifiActive(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

		if ((activeNetInfo != null)
				&& (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI)) {
			return true;
		}

		return false;
	}

	/**
	 * 2G-class types and any unlisted or unknown type give false. 3G-class types and LTE give
	 * true.
	 */
	public static boolean isMobileDataFast(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		int networkType = telephonyManager.getNetworkType();
		boolean isFast = false;
		switch (networkType) {
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_IDEN:
			isFast = false;
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
		case TelephonyManager.NETWORK_TYPE_HSDPA:
		case TelephonyManager.NETWORK_TYPE_HSPA:
		case TelephonyManager.NETWORK_TYPE_HSPAP:
		case TelephonyManager.NETWORK_TYPE_HSUPA:
		case TelephonyManager.NETWORK_TYPE_UMTS:
		case TelephonyManager.NETWORK_TYPE_EHRPD:
		case TelephonyManager.NETWORK_TYPE_LTE:
			isFast = true;
		}
		return isFast;
	}

	/**
	 * Returns "wifi" when Wi-Fi is the active network. Otherwise it classifies the telephony radio
	 * type, even when no mobile connection is active. For example, HSPA gives "3g", LTE gives "4g"
	 * and unknown types give "other".
	 */
	public static String getNetworkType2(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

		if ((activeNetInfo != null)
				&& (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI)) {
			return TYPE_WIFI;
		}

		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String type = TYPE_OTHER;
		switch (telephonyManager.getNetworkType()) {
		case TelephonyManager.NETWORK_TYPE_IDEN:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_GPRS:
			type = TYPE_2G;
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
		case TelephonyManager.NETWORK_TYPE_HSDPA:
		case TelephonyManager.NETWORK_TYPE_HSPA:
		case TelephonyManager.NETWORK_TYPE_HSPAP:
		case TelephonyManager.NETWORK_TYPE_HSUPA:
		case TelephonyManager.NETWORK_TYPE_UMTS:
		case TelephonyManager.NETWORK_TYPE_EHRPD:
			type = TYPE_3G;
			break;
		case TelephonyManager.NETWORK_TYPE_LTE:
			type = TYPE_4G;
		}
		return type;
	}

	/**
	 * Returns true if any network, active or not, has type name "WIFI" and is connected.
	 */
	public static boolean hasWifiConnection(Context context) {
		boolean result = false;
		ConnectivityManager connManager = (ConnectivityManager) context
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		if (connManager != null) {
			NetworkInfo[] networkInfoArr = connManager.getAllNetworkInfo();
			if (networkInfoArr != null) {
				for (int i = 0; i < networkInfoArr.length; i++) {
					if ((networkInfoArr[i].getTypeName().equals("WIFI"))
							&& (networkInfoArr[i].isConnected())) {
						result = true;
						break;
					}
				}
			}
		}
		return result;
	}

	public static final boolean fileExists(String fileUri) {
		boolean bool = false;
		if ((fileUri != null) && (fileUri.trim().length() != 0)
				&& (!fileUri.startsWith("http://"))
				&& (!fileUri.startsWith("https://"))) {
			try {
				if (fileUri.startsWith("file://")) {
					bool = new File(new URI(fileUri)).exists();
				} else {
					bool = new File(fileUri).exists();
				}
			} catch (Exception e) {
			}
		}
		return bool;
	}

	public static String toFileUrl(String filePath) {
		String str;
		if (TextUtils.isEmpty(filePath)) {
			str = "";
		} else {
			if ((filePath.startsWith("http://"))
					|| (filePath.startsWith("https://"))
					|| (filePath.startsWith("file://")))
				str = filePath;
			else
				str = "file://" + filePath;
		}
		return str;
	}

	/**
	 * Parses the legacy string SDK field and returns 0 if it is not numeric.
	 */
	public static int getSdkVersion() {
		int sdkVersion = 0;
		try {
			sdkVersion = Integer.valueOf(Build.VERSION.SDK)
					.intValue();
		} catch (NumberFormatException e) {
		}
		return sdkVersion;
	}

	/**
	 * Case-insensitive, with the dot added here. For example, ("photo.JPG", "jpg") is true and
	 * ("jpg", "jpg") is false.
	 */
	public static boolean hasExtension(String filename, String extension) {
		return (filename != null) && (extension != null)
				&& (filename.toLowerCase().endsWith("." + extension
						.toLowerCase()));
	}

	/**
	 * Same as the spacing variant, with a 6-pixel gap between slots.
	 */
	public static Bitmap createRepeatedBitmap(Context context, int target,
			int progress, int emptyResId, int progressResId) {
		return createRepeatedBitmapWithSpacing(context, target, progress,
				emptyResId, progressResId, 6);
	}

	/**
	 * Draws num copies of the empty image in a row, each slot progressWidth + space wide, then
	 * overlays the progress drawable in 1-based slot index. A non-positive num is treated as 1.
	 * For example, with width 20, space 6, index 3 and num 5, the drawable spans x 52 to 72 on a
	 * 130-pixel strip.
	 */
	public static Bitmap createRepeatedBitmapWithSpacing(Context context,
			int num, int index, int emptyResId, int progressResId, int space) {
		int number = num;
		if (number <= 0) {
			number = 1;
		}
		Drawable progressDrawable = context.getResources().getDrawable(
				progressResId);

		int progressWidth = progressDrawable.getIntrinsicWidth();
		int progressHeight = progressDrawable.getIntrinsicHeight();

		// The strip includes a trailing gap after the last slot. Its height follows the progress
		// drawable, so a taller empty image is clipped.
		Bitmap resultBitmap = Bitmap.createBitmap((progressWidth + space) * number,
				progressHeight, Bitmap.Config.ARGB_8888);
		Canvas targetCanvas = new Canvas(resultBitmap);

		Bitmap sourceBitmap = BitmapFactory.decodeResource(
				context.getResources(), emptyResId);
		for (int cur = 0; cur < number; cur++) {
			targetCanvas.drawBitmap(sourceBitmap, (space + progressWidth) * cur,
					0.0F, null);
		}
		// An index of 0 or less places the drawable entirely left of the strip, so none of it
		// shows.
		progressDrawable.setBounds((progressWidth + space) * (index - 1), 0,
				(progressWidth + space) * index - space, progressHeight);
		progressDrawable.draw(targetCanvas);

		return resultBitmap;
	}

	/**
	 * For an active mobile network, returns "cmnet" when its extra info matches that text
	 * case-insensitively, and "cmwap" for any other extra info, including null. Returns "WIFI" for
	 * Wi-Fi. Any other type, or no active network, gives null.
	 */
	public static String getApnName(Context context) {
		ConnectivityManager conManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mMobileNetworkInfo = conManager.getActiveNetworkInfo();

		if (mMobileNetworkInfo != null) {
			int type = mMobileNetworkInfo.getType();
			if (type == ConnectivityManager.TYPE_MOBILE) {
				return "cmnet".equalsIgnoreCase(mMobileNetworkInfo.getExtraInfo())
						? "cmnet" : "cmwap";
			}
			if (type == ConnectivityManager.TYPE_WIFI) {
				return "WIFI";
			}
			return null;
		}
		return null;
	}

	public static void showToastTop(Context context, String text) {
		// Length 0 is a short toast. Gravity 49 is top and horizontally centered, and the toast is
		// pushed 50 dp down.
		Toast mToast = Toast.makeText(context, text, 0);
		mToast.setGravity(49, 0, dpToPxInt(context, 50.0F));
		mToast.show();
	}

	public static void showToastCenter(Context context, String text) {
		Toast mToast = Toast.makeText(context, text, 0);

		// Gravity 17 centers the toast both horizontally and vertically.
		mToast.setGravity(17, 0, 0);
		mToast.show();
	}

	public static boolean isSdkAtLeast(int sdkVersion) {
		return Build.VERSION.SDK_INT >= sdkVersion;
	}

	/**
	 * Only ACTION_MOVE events (action 2) can match. Raw screen coordinates must fall strictly
	 * inside the view's measured bounds, so points on the edges count as outside.
	 */
	public static boolean isTouchInsideView(View view, MotionEvent event) {
		if (view != null) {
			float x = event.getRawX();
			float y = event.getRawY();
			int[] location = new int[2];
			view.getLocationOnScreen(location);
			if ((event.getAction() == 2) && (x > location[0])
					&& (x < location[0] + view.getMeasuredWidth())
					&& (y > location[1])
					&& (y < location[1] + view.getMeasuredHeight()))
				return true;
		}
		return false;
	}

	/**
	 * space is in megabytes and must be strictly exceeded. For example, exactly 200 MB free with
	 * space 200 gives false. Returns false when external storage is not mounted.
	 */
	public static boolean hasEnoughSdcardSpace(int space) {
		boolean flag = false;
		if (!Environment.getExternalStorageState().equals("mounted")) {
			return flag;
		}
		File sdcardDir = Environment.getExternalStorageDirectory();
		String sdcard = sdcardDir.getPath();
		StatFs stat = new StatFs(sdcard);

		long blockSize = stat.getBlockSize();

		long availableBlocks = stat.getAvailableBlocks();

		// Both factors are long, so the product does not overflow int on large cards.
		long availableSpace = availableBlocks * blockSize;
		return availableSpace / 1024L / 1024L > space;
	}

	/**
	 * Returns "" for a null context or on any exception. Otherwise it returns whatever the
	 * telephony service reports, which can be null.
	 */
	public static String getSubscriberId(Context context) {
		String subscriberId = "";
		try {
			if (context != null) {
				TelephonyManager telephonyManager = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				if (telephonyManager != null) {
					subscriberId = telephonyManager.getSubscriberId();
				}
				if (!TextUtils.isEmpty(subscriberId))
					;
			}
		} catch (Exception e) {
		}
		return subscriberId;
	}

	/**
	 * Follows the same pattern as getSubscriberId, but for the device id.
	 */
	public static String getDeviceId2(Context context) {
		String str = "";
		try {
			if (context != null) {
				TelephonyManager telephonyManager = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				if (telephonyManager != null) {
					str = telephonyManager.getDeviceId();
				}
				if (!TextUtils.isEmpty(str))
					;
			}
		} catch (Exception e) {
		}
		return str;
	}

	/**
	 * Uses the legacy text-only clipboard service. Returns false only for a null context.
	 */
	public static boolean copyToClipboard(Context context, CharSequence sequence) {
		if (context == null) {
			return false;
		}
		ClipboardManager clip = (ClipboardManager) context
				.getSystemService("clipboard");
		clip.setText(sequence);
		return true;
	}

	/**
	 * duration is in seconds. Hours appear only when there is at least one, zero-padded below 10.
	 * Minutes and seconds always use two digits. For example, 3725 gives "01:02:05" and 59 gives
	 * "00:59".
	 */
	public static String formatDuration(long duration) {
		if (duration == 0L) {
			return "00:00";
		}
		long hour = 0L;
		long minute = 0L;
		long second = 0L;
		second = duration % 60L;
		minute = (duration - second) / 60L;
		// hour is taken before minute is reduced modulo 60, so 62 minutes give hour 1 and then
		// minute 2.
		hour = minute / 60L;
		String showTimeText = "";
		if (hour >= 10L) {
			showTimeText = showTimeText + hour + ":";
		} else if (hour >= 1L) {
			showTimeText = showTimeText + "0" + hour + ":";
		}
		minute %= 60L;
		if (minute >= 10L) {
			showTimeText = showTimeText + minute + ":";
		} else if (minute >= 0L) {
			showTimeText = showTimeText + "0" + minute + ":";
		}
		if (second >= 10L) {
			showTimeText = showTimeText + second;
		} else {
			showTimeText = showTimeText + "0" + second;
		}
		return showTimeText;
	}
}
