package app.log;

/**
 * For log debug information
 */
public interface Logger {

	/** Logs a message at verbose level. */
	int verbose(String tag, String msg);
	/** Logs a message and a throwable at verbose level. */
	int verbose(String tag, String msg, Throwable tr);
	
	/** Logs a message at debug level. */
	int debug(String tag, String msg);
	/** Logs a message and a throwable at debug level. */
	int debug(String tag, String msg, Throwable tr);
	
	/** Logs a message at info level. */
	int info(String tag, String msg);
	/** Logs a message and a throwable at info level. */
	int info(String tag, String msg, Throwable tr);
	
	/** Logs a message at warning level. */
	int warning(String tag, String msg);
	/** Logs a message and a throwable at warning level. */
	int warning(String tag, String msg, Throwable tr);
	
	/** Logs a message at error level. */
	int error(String tag, String msg);
	/** Logs a message and a throwable at error level. */
	int error(String tag, String msg, Throwable tr);
}
