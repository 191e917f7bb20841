/*
 * Caches reply strings at two levels: get and age look in the memory map first and, on a miss,
 * read the file named by UrlSigner.sign(key) back into memory; put writes both levels and then
 * trims the directory. init must run first: until then dir is null, so nothing touches disk, and
 * memoryLimit is zero, so remember evicts everything at once. All public methods are synchronized
 * on the class, which guards the shared static state.
 */
package net;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.UrlSigner;
import com.valmetro.util.IoUtils;

/**
 * The replies of cached requests, by cache key: kept in memory and in a directory of the app's
 * cache dir, each within its size (in KB), the least recently used leaving first.
 */
public class RequestCache {

	/**
	 * Access order: each get or put moves a key to the end, so iteration starts at the least
	 * recently used entry, which remember evicts first.
	 */
	private static final LinkedHashMap<String, Entry> memory = new LinkedHashMap<String, Entry>(16,
			0.75f, true);
	private static File dir;
	private static long memoryLimit;
	private static long diskLimit;
	/**
	 * Estimated bytes held in memory, two per char of each data string, kept in step with the map
	 * by remember and clear.
	 */
	private static long memorySize;

	private static class Entry {
		final long time;
		final String data;

		Entry(long time, String data) {
			this.time = time;
			this.data = data;
		}
	}

	public static synchronized void init(Context context, String name, int memoryKb, int diskKb) {
		dir = new File(context.getCacheDir(), name);
		dir.mkdirs();
		memoryLimit = memoryKb * 1024L;
		diskLimit = diskKb * 1024L;
	}

	private static Entry entry(String key) {
		Entry e = memory.get(key);
		if (e == null && dir != null) {
			File f = new File(dir, UrlSigner.sign(key));
			if (f.exists()) {
				try {
					FileInputStream in = new FileInputStream(f);
					try {
						e = new Entry(f.lastModified(), new String(IoUtils.readBytes(in), "UTF-8"));
					} finally {
						in.close();
					}
					// The disk hit is copied into memory, which can evict other entries, or this
					// one if it alone exceeds memoryLimit; e is still returned.
					remember(key, e);
				} catch (IOException ex) {
					// A read failure counts as a miss and leaves the file in place.
					return null;
				}
			}
		}
		return e;
	}

	/**
	 * The reply kept under key, or null.
	 */
	public static synchronized String get(String key) {
		Entry e = entry(key);
		return e == null ? null : e.data;
	}

	/**
	 * Milliseconds since the reply under key was kept; Long.MAX_VALUE when there is none.
	 */
	public static synchronized long age(String key) {
		Entry e = entry(key);
		// An entry kept at 1000 ms and read at 61000 ms gives 60000; the MAX_VALUE for a miss
		// makes any freshness check fail.
		return e == null ? Long.MAX_VALUE : System.currentTimeMillis() - e.time;
	}

	public static synchronized void put(String key, String data) {
		Entry e = new Entry(System.currentTimeMillis(), data);
		remember(key, e);
		if (dir != null) {
			File f = new File(dir, UrlSigner.sign(key));
			try {
				FileOutputStream out = new FileOutputStream(f);
				try {
					out.write(data.getBytes("UTF-8"));
				} finally {
					out.close();
				}
				// Setting the file time to the entry time makes a later disk read report the same
				// age; reads never touch it, so disk eviction goes by write time, not last use.
				f.setLastModified(e.time);
				trimDisk();
			} catch (IOException ex) {
				f.delete();
				// kept in memory only
			}
		}
	}

	/**
	 * Forgets every kept reply.
	 */
	public static synchronized void clear() {
		memory.clear();
		memorySize = 0;
		File[] files = dir == null ? null : dir.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	private static void remember(String key, Entry e) {
		Entry old = memory.put(key, e);
		if (old != null) {
			// Replacing a key first subtracts the old entry's size so it is not counted twice.
			memorySize -= old.data.length() * 2L;
		}
		memorySize += e.data.length() * 2L;
		Iterator<Map.Entry<String, Entry>> it = memory.entrySet().iterator();
		// With memoryLimit 1024 and entries of 300, 300 and 500 chars (600, 600 and 1000 bytes)
		// from oldest to newest, the first two go: 2200, then 1600, then 1000, which fits.
		while (memorySize > memoryLimit && it.hasNext()) {
			memorySize -= it.next().getValue().data.length() * 2L;
			it.remove();
		}
	}

	private static void trimDisk() {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		long total = 0;
		for (File f : files) {
			total += f.length();
		}
		// Oldest first, so the loop deletes by ascending modification time until the total of all
		// files fits diskLimit; the file just written is newest and goes last.
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(a.lastModified(), b.lastModified());
			}
		});
		for (int i = 0; total > diskLimit && i < files.length; i++) {
			total -= files[i].length();
			files[i].delete();
		}
	}
}
