package com.valmetro.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * File helpers for the app's cache directory.
 */
public class FileUtils {

	/**
	 * The app's cache directory: on external storage when it is mounted, else internal.
	 */
	public static File getCacheDirectory(Context context) {
		File dir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			dir = context.getExternalCacheDir();
		}
		if (dir == null) {
			dir = context.getCacheDir();
		}
		return dir;
	}

	/**
	 * Deletes the file, or the directory with everything in it. A missing file counts as deleted.
	 *
	 * @throws IOException when something could not be deleted
	 */
	public static boolean delete(File file) throws IOException {
		if (file == null || !file.exists()) {
			return true;
		}
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					delete(child);
				}
			}
		}
		if (!file.delete()) {
			throw new IOException("Could not delete " + file.getAbsolutePath());
		}
		return true;
	}

	/**
	 * Makes the directory if needed and puts an empty ".nomedia" file in it, so the media
	 * scanner leaves its pictures out of the gallery.
	 */
	public static void ensureNoMedia(File dir) throws IOException {
		if (!dir.exists() && !dir.mkdirs()) {
			throw new IOException("Could not create " + dir.getAbsolutePath());
		}
		File noMedia = new File(dir, ".nomedia");
		if (!noMedia.exists()) {
			noMedia.createNewFile();
		}
	}
}
