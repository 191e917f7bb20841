package com.valmetro.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a decoded picture upright according to the EXIF orientation of its source.
 */
class ImageSaver {

	/**
	 * Returns the bitmap rotated by the source's EXIF orientation, or the same bitmap when the
	 * source needs no rotation or its file cannot be found.
	 */
	static Bitmap adjustBitmap(Context context, Uri uri, Bitmap bitmap) {
		String path = getFilePath(context, uri);
		if (path == null) {
			return bitmap;
		}
		int angle = BitmapUtils.readExifOrientation(path);
		return angle == 0 ? bitmap : BitmapUtils.rotate(bitmap, angle, false);
	}

	private static String getFilePath(Context context, Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA },
					null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getString(0);
			}
		} catch (Exception e) {
			Logger.e("ImageSaver", "no file for " + uri, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}
}
