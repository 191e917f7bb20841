package io.rong.app.photo;

import android.graphics.BitmapFactory;

import com.valmetro.util.ImageCompressor;

/**
 * Shrinks a picture for upload to at most a number of pixels.
 */
public class BitmapUtils {

	/**
	 * The picture at path as JPEG bytes, scaled down (never up) to at most maxPixels pixels with
	 * its proportions kept; null when it cannot be decoded.
	 */
	public static byte[] compressBitmap(int maxPixels, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		double scale = Math.min(1d, Math.sqrt((double) maxPixels / ((double) options.outWidth * options.outHeight)));
		// The longer side bounds both ways, so a picture turned by its EXIF orientation fits too.
		int side = (int) Math.max(1, Math.floor(Math.max(options.outWidth, options.outHeight) * scale));
		return ImageCompressor.compress(side, side, path);
	}
}
