package config;

/**
 * Runtime debug switch, copied from DebugFlags.DEBUG when the application starts.
 */
public class DebugSwitch {
	public static boolean enabled;
}
