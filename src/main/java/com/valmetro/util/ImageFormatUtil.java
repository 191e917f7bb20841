package com.valmetro.util;

import android.os.Build;

public class ImageFormatUtil {

	private static boolean webpSupported = Build.VERSION.SDK_INT >= 8;

	public static final String GIF_SUFFIX = ".gif";
	public static final String WEBP = "webp";
	public static final String JPG = "jpg";

	/**
	 * This method always returns false, so toWebpUrl currently returns every URL unchanged.
	 */
	public static boolean isGifUrl(String url) {
		if (webpSupported && !isWebpUrl(url) && url != null && url.endsWith(GIF_SUFFIX)) {
			// gif URLs are not converted either; the result stays false
		}
		return false;
	}

	public static String toWebpUrl(String url) {
		if (isGifUrl(url)) {
			return url + WEBP;
		}
		return url;
	}

	public static String toJpgUrl(String url) {
		if (isWebpUrl(url)) {
			// Cuts at the last "webp" match, e.g. "img.webp" gives start 4 and "img.jpg"; a match
			// at 0 is left as is.
			int start = url.lastIndexOf(WEBP);
			if (start > 0) {
				url = url.substring(0, start) + JPG;
			}
		}
		return url;
	}

	public static boolean isWebpUrl(String url) {
		return url != null && url.endsWith(WEBP);
	}

	public static boolean isWebpBytes(byte[] bytes) {
		if (bytes == null || bytes.length < 12) {
			return false;
		}
		byte[] formatBytes = new byte[4];
		// Offset 8 holds the RIFF format tag.
		System.arraycopy(bytes, 8, formatBytes, 0, formatBytes.length);
		return "WEBP".equals(new String(formatBytes));
	}

}
