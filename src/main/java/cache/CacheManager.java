package cache;

import android.content.Context;
import android.support.v4.util.LruCache;

import com.valmetro.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's default data cache: strings by key, kept in memory and as files in a directory under
 * the cache directory. init (ZLApplication.onCreate) must run first.
 */
public class CacheManager {

	private static final int DEFAULT_MEMORY_CACHE_KB = 1024;

	private static CacheManager instance;

	private final StringCache cache;

	private CacheManager(StringCache cache) {
		this.cache = cache;
	}

	/**
	 * @param name                 directory under the app's cache directory
	 * @param memoryCacheSizeInKB  memory cache size, or -1 for the default
	 * @param fileCacheSizeInKB    size allowed for the files (-1: the default); nothing here
	 *                             writes files, so nothing is trimmed
	 */
	public static synchronized void init(Context context, String name, int memoryCacheSizeInKB,
			int fileCacheSizeInKB) {
		File dir = new File(FileUtils.getCacheDirectory(context), name);
		int memoryKb = memoryCacheSizeInKB > 0 ? memoryCacheSizeInKB : DEFAULT_MEMORY_CACHE_KB;
		instance = new CacheManager(new StringCache(dir, memoryKb));
	}

	public static CacheManager getInstance() {
		return instance;
	}

	public StringCache getCache() {
		return cache;
	}

	/**
	 * Strings by key: memory first, then the key's file.
	 */
	public static class StringCache {
		private final File dir;
		private final LruCache<String, String> memory;

		StringCache(File dir, int memoryKb) {
			this.dir = dir;
			this.memory = new LruCache<String, String>(memoryKb * 1024) {
				@Override
				protected int sizeOf(String key, String value) {
					return value.length() * 2;
				}
			};
		}

		/**
		 * The cached string, or null when none is kept under the key.
		 */
		public String getString(String key) {
			String value = memory.get(key);
			if (value != null) {
				return value;
			}
			File file = new File(dir, fileName(key));
			if (!file.isFile()) {
				return null;
			}
			try {
				value = read(file);
			} catch (IOException e) {
				return null;
			}
			memory.put(key, value);
			return value;
		}

		private static String read(File file) throws IOException {
			InputStream in = new FileInputStream(file);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		}

		private static String fileName(String key) {
			try {
				byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
				StringBuilder name = new StringBuilder();
				for (byte b : digest) {
					name.append(String.format("%02x", b & 0xff));
				}
				return name.toString();
			} catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException(e);
			} catch (java.io.UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
