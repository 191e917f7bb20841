/*
 * Logger that forwards each level to android.util.Log: verbose to v, debug to d, info to i,
 * warning to w and error to e. Each method returns Log's result, the number of bytes written. The
 * overloads that take a Throwable pass it on so Log appends its stack trace. LoggerHolder installs
 * this class as the default delegate.
 */
package app.log;

public class AndroidLogger implements Logger {

	@Override
	public int verbose(String tag, String msg) {
		return android.util.Log.v(tag, msg);
	}

	@Override
	public int verbose(String tag, String msg, Throwable tr) {
		return android.util.Log.v(tag, msg, tr);
	}

	@Override
	public int debug(String tag, String msg) {
		return android.util.Log.d(tag, msg);
	}

	@Override
	public int debug(String tag, String msg, Throwable tr) {
		return android.util.Log.d(tag, msg, tr);
	}

	@Override
	public int info(String tag, String msg) {
		return android.util.Log.i(tag, msg);
	}

	@Override
	public int info(String tag, String msg, Throwable tr) {
		return android.util.Log.i(tag, msg, tr);
	}

	@Override
	public int warning(String tag, String msg) {
		return android.util.Log.w(tag, msg);
	}

	@Override
	public int warning(String tag, String msg, Throwable tr) {
		return android.util.Log.w(tag, msg, tr);
	}

	@Override
	public int error(String tag, String msg) {
		return android.util.Log.e(tag, msg);
	}

	@Override
	public int error(String tag, String msg, Throwable tr) {
		return android.util.Log.e(tag, msg, tr);
	}

}
