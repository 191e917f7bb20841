package com.valmetro.util;

import app.log.LoggerHolder;

/**
 * Static log front end with a level threshold (0 verbose, 1 debug, 2 info, 3 warning, 4 error).
 * Messages at or above the level go to app.log.LoggerHolder's delegate; format arguments are
 * applied with String.format.
 */
public class Logger {

	public static final int VERBOSE = 0;
	public static final int DEBUG = 1;
	public static final int INFO = 2;
	public static final int WARNING = 3;
	public static final int ERROR = 4;

	private static int level = VERBOSE;

	public static void setLevel(int newLevel) {
		level = newLevel;
	}

	public static void debug(String tag, String format, Object... args) {
		if (level <= DEBUG) {
			LoggerHolder.getDelegate().debug(tag, format(format, args));
		}
	}

	public static void d(String tag, String msg) {
		if (level <= DEBUG) {
			LoggerHolder.getDelegate().debug(tag, msg);
		}
	}

	public static void info(String tag, String msg) {
		if (level <= INFO) {
			LoggerHolder.getDelegate().info(tag, msg);
		}
	}

	public static void e(String tag, String format, Object... args) {
		if (level <= ERROR) {
			LoggerHolder.getDelegate().error(tag, format(format, args));
		}
	}

	public static void e(String tag, String msg, Throwable tr) {
		if (level <= ERROR) {
			LoggerHolder.getDelegate().error(tag, msg, tr);
		}
	}

	private static String format(String format, Object... args) {
		if (format == null) {
			return "null";
		}
		return args == null || args.length == 0 ? format : String.format(format, args);
	}
}
