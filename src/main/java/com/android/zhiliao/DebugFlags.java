/*
 * Holds the compile-time debug constant that application startup copies into DebugSwitch.
 */
package com.android.zhiliao;

public final class DebugFlags {
	public static final boolean DEBUG = false;
}
