/*
 * Holds one static Logger shared by all callers. It starts as an AndroidLogger, and setDelegate
 * swaps it for every later getDelegate call.
 */
package app.log;

/**
 * {@link Logger} holder
 */
final public class LoggerHolder {
	private static Logger delegate;
	
	static {
		delegate = new AndroidLogger();
	}
	
	public static void setDelegate(Logger logger) {
		delegate = logger;
	}
	
	public static Logger getDelegate() {
		return delegate;
	}
}
