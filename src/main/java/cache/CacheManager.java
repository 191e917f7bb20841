package cache;

import android.content.Context;

import net.RequestCache;

/**
 * The app's default data cache: strings by key. The replies the app keeps are the request cache's
 * (net.RequestCache, filled by the cached requests), so that is where it reads. init
 * (ZLApplication.onCreate) must run first.
 */
public class CacheManager {

	private static CacheManager instance;

	private final StringCache cache = new StringCache();

	private CacheManager() {
	}

	/**
	 * Nothing is kept here, so the directory name and sizes are taken and not used.
	 */
	public static synchronized void init(Context context, String name, int memoryCacheSizeInKB,
			int fileCacheSizeInKB) {
		instance = new CacheManager();
	}

	public static CacheManager getInstance() {
		return instance;
	}

	public StringCache getCache() {
		return cache;
	}

	/**
	 * Strings by key.
	 */
	public static class StringCache {

		/**
		 * The cached string, or null when none is kept under the key.
		 */
		public String getString(String key) {
			return RequestCache.get(key);
		}
	}
}
