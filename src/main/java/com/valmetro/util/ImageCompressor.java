package com.valmetro.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;

/**
 * Shrinks a picture for upload.
 */
public class ImageCompressor {

	private static final int JPEG_QUALITY = 90;

	/**
	 * Decodes the picture at path upright (EXIF rotation applied), scales it to fit within
	 * maxWidth x maxHeight and returns it as JPEG bytes; null when it cannot be decoded.
	 */
	public static byte[] compress(int maxWidth, int maxHeight, String path) {
		Bitmap bitmap = ThumbnailUtils.decodeFileScaled(null, path, maxWidth, maxHeight);
		if (bitmap == null) {
			return null;
		}
		float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
		if (scale < 1f) {
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
					Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
			if (scaled != bitmap) {
				bitmap.recycle();
				bitmap = scaled;
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
		bitmap.recycle();
		return out.toByteArray();
	}

	/**
	 * Root of the shared storage, under which pictures are saved.
	 */
	public static String getRootPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
}
