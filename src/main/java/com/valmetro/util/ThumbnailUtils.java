package com.valmetro.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Picture decoding and compression for uploads.
 */
public class ThumbnailUtils {

	/**
	 * Decodes the picture at path upright, sampled down towards maxWidth x maxHeight; null when it
	 * is missing or cannot be decoded.
	 */
	public static Bitmap decodeFileScaled(Context context, String path, int maxWidth, int maxHeight) {
		try {
			return BitmapUtils.decodeSampled(new File(path), maxHeight, maxWidth);
		} catch (IOException e) {
			Logger.e("ThumbnailUtils", "decode failed: " + path, e);
			return null;
		}
	}

	/**
	 * JPEG bytes of the bitmap, the quality lowered in steps of 10 until they fit in maxKb
	 * kilobytes (or the quality reaches 10); null for a null bitmap.
	 */
	public static byte[] compressToSize(Bitmap bitmap, int maxKb) {
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int quality = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		while (out.size() > maxKb * 1024 && quality > 10) {
			out.reset();
			quality -= 10;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		}
		return out.toByteArray();
	}
}
