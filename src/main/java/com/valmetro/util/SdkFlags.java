package com.valmetro.util;

/**
 * Switches for the third-party SDKs, set once by ZLApplication.onCreate before any SDK is set up.
 */
public class SdkFlags {

	public static boolean enableLog;
	public static boolean enableCache;
	public static boolean enableLocation;
	public static boolean enableCrash;
	public static boolean enablePush;
	public static boolean enableSso;
	public static boolean enableShare;
}
