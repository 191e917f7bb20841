package app.net;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.SimpleTask;
import net.RequestCache;

/**
 * A request whose reply is kept in the RequestCache under its cache key. A reply younger than the
 * cache time (seconds) is given to the listener without asking the server; an older one is first
 * given to onCacheResult, and stands in for the server's reply when that takes longer than the
 * timeout (milliseconds). Without a cache key nothing is cached.
 */
public class HttpTask<T> extends RequestBuilder<T> {

	/**
	 * Where the result given to ResultListener.onResult comes from.
	 */
	public enum ResponseListener {
		CACHE, CACHE_ON_TIMEOUT, SERVER
	}

	private ResultListener<T> listener;
	private int timeout;
	private String cacheKey;
	private long cacheTime;
	private T cacheData;
	private boolean notified;

	public HttpTask() {
		super(null);
	}

	public HttpTask(ResultListener<T> listener) {
		super(listener);
		this.listener = listener;
	}

	public void setListener(ResultListener<T> listener) {
		this.listener = listener;
		setCallback(listener);
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public HttpTask<T> setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
		return this;
	}

	public HttpTask<T> setCacheTime(long cacheTime) {
		this.cacheTime = cacheTime;
		return this;
	}

	@Override
	public T loadFromCache() {
		String text = cacheKey == null ? null : RequestCache.get(cacheKey);
		return text == null ? null : parseResponse(JsonNode.parse(text));
	}

	@Override
	public void execute() {
		onStart();
		prepare();
		cacheData = loadFromCache();
		if (cacheData != null) {
			final T data = cacheData;
			if (RequestCache.age(cacheKey) < cacheTime * 1000) {
				notified = true;
				SimpleTask.post(new Runnable() {
					@Override
					public void run() {
						listener.onResult(data, ResponseListener.CACHE, false);
					}
				});
				return;
			}
			SimpleTask.post(new Runnable() {
				@Override
				public void run() {
					listener.onCacheResult(data, true);
				}
			});
		}
		getManager().enqueue(this);
		if (timeout > 0) {
			new Handler(Looper.getMainLooper()).postDelayed(new FinishRequestRunnable(this), timeout);
		}
	}

	/**
	 * The timeout passed: the cached reply, if any, is given in place of the server's.
	 */
	void notifyFinish() {
		if (!notified && cacheData != null) {
			notified = true;
			listener.onResult(cacheData, ResponseListener.CACHE_ON_TIMEOUT, true);
		}
	}

	@Override
	public T parseString(String str) {
		T result = super.parseString(str);
		if (result != null && cacheKey != null) {
			RequestCache.put(cacheKey, str);
		}
		return result;
	}

	@Override
	public void deliverResult(T result) {
		onFinish();
		if (!notified) {
			notified = true;
			listener.onResult(result, ResponseListener.SERVER, false);
		}
	}
}
