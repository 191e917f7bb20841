package com.valmetro.util;

/**
 * Switches and tag of the request framework's log output.
 */
public class LogConfig {

	/** Logs each request's parameters and reply. */
	public static final boolean DEBUG_NET2 = true;

	public static final String TAG = "valmetro-net";
}
