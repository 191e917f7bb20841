package com.valmetro.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size from the display metrics, in pixels and (width) in dp.
 */
public class ScreenUtils {

	public static int screenWidth;
	public static int screenHeight;
	public static int screenWidthDp;

	static {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		screenWidthDp = (int) (metrics.widthPixels / metrics.density);
	}
}
