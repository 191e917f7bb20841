package com.valmetro.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utility class for bitmap manipulation. This class provides methods to rotate,
 * crop, resize and compress bitmaps.
 */
public final class BitmapUtils {

	private final static Object lock = new Object();
	private final static Object monitor = new Object();
	private final static AtomicInteger counter = new AtomicInteger(0);
	private final static byte[] gifSignature = {0x47, 0x49, 0x46};
	private final static byte[] webpSignature = {0x57, 0x45, 0x42, 0x50};
	private final static int threadCount = Runtime.getRuntime().availableProcessors() > 4 ? 2 : 1;

	private BitmapUtils() {}

	/**
	 * Checks if a file is a Webp image.
	 *
	 * @param filePath The file path.
	 * @return true if the file is a Webp image, false otherwise.
	 */
	public static boolean isWebp(File filePath) {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(filePath);
			// The four bytes requested at offset 8 are compared with the signature. Any error,
			// including a short or unreadable file, reports false.
			byte[] fileSignature = IoUtils.readBytesRange(fis, 8L, 4L);
			if (Arrays.equals(webpSignature, fileSignature)) {
				return true;
			}
		} catch (Throwable e) {

		} finally {
			IoUtils.closeQuietly(fis);
		}
		return false;
	}

	/**
	 * Decodes a sampled bitmap from a file.
	 *
	 * @param file The file to decode the bitmap from.
	 * @param reqHeight The required height of the bitmap.
	 * @param reqWidth The required width of the bitmap.
	 * @return The decoded bitmap, or null if the file is missing or empty.
	 * @throws IOException If the image cannot be decoded.
	 */
	public static Bitmap decodeSampled(File file, int reqHeight, int reqWidth) throws IOException {
		Bitmap resultBmp = null;
		if (file != null && file.exists() && file.length() >= 1) {
			Options options = new Options();
			// The first pass only fills outWidth and outHeight and allocates no pixels. The flag
			// must be cleared before the real decode.
			options.inJustDecodeBounds = true;
			options.inPurgeable = true;   // Tell to gc that whether it needs free memory, the Bitmap can be cleared
			options.inInputShareable = true; // Which kind of reference will be used to recover the Bitmap data after being clear, when it will be used in the future
			BitmapFactory.decodeFile(file.getAbsolutePath(), options);
			options.inJustDecodeBounds = false;

			int actualWidth = options.outWidth;
			int actualHeight = options.outHeight;
			int rotateAngle = readExifOrientation(file.getAbsolutePath());

			// A 90 or 270 degree rotation swaps the axes, so the bounds are swapped before
			// sampling. 90 / 90 = 1 and 270 / 90 = 3 are odd and swap; 180 / 90 = 2 does not.
			if (rotateAngle / 90 % 2 == 1) {
				actualWidth = options.outHeight;
				actualHeight = options.outWidth;
			}

			//Set max size
			if (reqHeight > 0 && reqWidth > 0) {
				if (rotateAngle / 90 % 2 == 1) {
					options.outWidth = reqWidth;
					options.outHeight = reqHeight;
				} else {
					options.outWidth = reqHeight;
					options.outHeight = reqWidth;
				}
			}

			options.inSampleSize = calculateInSampleSize(actualWidth, actualHeight, reqWidth, reqHeight);

			if (resultBmp == null) {
				resultBmp = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
			}

			// A missing, null or empty file returns null, but a file that exists and fails to
			// decode throws.
			if (resultBmp == null) {
				throw new IOException("decode image error");
			} else if (rotateAngle != 0) {
				// Passing true recycles the unrotated decode, so only the rotated bitmap stays
				// alive.
				resultBmp = rotate(resultBmp, rotateAngle, true);
			}
		}
		return resultBmp;
	}

	/**
	 * Reads the EXIF orientation of an image file.
	 *
	 * @param path The path of the image file.
	 * @return The rotation angle in degrees, or 0 if the orientation could not be read.
	 */
	public static int readExifOrientation(String path) {
		try {
			ExifInterface exif = new ExifInterface(path);
			int orientation = ExifInterface.ORIENTATION_UNDEFINED;
			int rotation = 0;
			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation = 270;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotation = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation = 90;
					break;
				// Only the three pure rotations are mapped. Mirrored orientations, an undefined
				// tag and any read failure all give 0.
				default:
					rotation = 0;
			}
			return rotation;
		} catch (Throwable e2) {
		}
		return 0;
	}

	/**
	 * Compresses a bitmap to an output stream.
	 *
	 * @param bitmap The bitmap to compress.
	 * @param format The compression format.
	 * @param quality The compression quality (0 to 100).
	 * @param outputStream The output stream to write the compressed bitmap to.
	 * @throws IOException If an I/O error occurs.
	 */
	public static void compress(Bitmap bitmap, CompressFormat format, int quality,
								OutputStream outputStream) throws IOException {
		bitmap.compress(format, quality, outputStream);
	}

	/**
	 * Compresses the bitmap to at most 100 KB.
	 *
	 * @param bitmap   The bitmap to compress.
	 * @param fileName The source image file; it decides between WEBP and JPEG.
	 * @return The compressed image data, or null if the file is missing or empty.
	 */
	@SuppressLint("NewApi")
	public static byte[] compressToLimit(Bitmap bitmap, String fileName) {
		byte[] bitmapData = null;
		File fileReference = new File(fileName);
		if (!fileReference.exists() || fileReference.length() < 1) {
			return bitmapData;
		}
		int compressedSize = 100;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			// First compression
			if (isWebp(fileReference)) {
				compress(bitmap, CompressFormat.WEBP, 100, bos);
			} else {
				compress(bitmap, CompressFormat.JPEG, 100, bos);
			}

			// Lower the quality in steps of 10 until the data fits or the quality reaches 0
			while ((bos.size() / 1024) > 100 && compressedSize >= 10) {
				bos.reset();
				compressedSize -= 10;
				if (isWebp(fileReference)) {
					compress(bitmap, CompressFormat.WEBP, compressedSize, bos);
				} else {
					compress(bitmap, CompressFormat.JPEG, compressedSize, bos);
				}
			}
			try {
				bos.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// The bitmap is recycled once compression finishes, so callers must not reuse it.
				// If compression throws, this is skipped and whatever bytes were written are
				// returned.
				if (bitmap != null) {
					bitmap.recycle();
				}
			}
		} catch (Exception e) {
		}
		bitmapData = bos.toByteArray();
		return bitmapData;
	}

	/**
	 * Calculates the sampling rate for decoding the bitmap into memory.
	 *
	 * @param width     The width of the original bitmap image in pixels.
	 * @param height    The height of the original bitmap image in pixels.
	 * @param reqWidth  The expected width of the bitmap in pixels.
	 * @param reqHeight The expected height of the bitmap in pixels.
	 * @return The sampling rate value.
	 */
	public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
		int inSampleSize = 1;

		if (width > reqWidth || height > reqHeight) {
			if (width > height) {
				inSampleSize = (int) Math.round((float) height / (float) reqHeight);
			} else {
				inSampleSize = (int) Math.round((float) width / (float) reqWidth);
			}
			if (inSampleSize < 1) {
				inSampleSize = 1;
			}
			final float totalPixels = width * height;
			final float totalReqPixelsCap = reqWidth * reqHeight * 2;

			// Raises the sample size until the sampled pixel count is at most twice the requested
			// area. For example, 4000x3000 against 1000x750 gives a ratio of 3000 / 750 = 4. Then
			// 12,000,000 / 16 = 750,000, which is within the 1,500,000 cap, so the result stays 4.
			while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
				inSampleSize++;
			}
		}

		return inSampleSize;
	}

	/**
	 * Crops the center square of the bitmap.
	 *
	 * @param bmp     The bitmap to crop.
	 * @param consumeOriginal Whether to recycle the original bitmap.
	 * @return The cropped bitmap.
	 */
	public static Bitmap cropCenterSquare(Bitmap bmp, boolean consumeOriginal) {
		Bitmap outputBmp = bmp;
		final int w = outputBmp.getWidth();
		final int h = outputBmp.getHeight();
		// A square input is returned as the same instance and is not recycled, even when
		// consumeOriginal is set.
		if (w == h) {
			return outputBmp;
		}
		final int shortEdge = Math.min(w, h);
		// For example, 400x300 gives a 300 square taken from x 50, y 0.
		final int cropX = (w - shortEdge) / 2;
		final int cropY = (h - shortEdge) / 2;
		Bitmap croppedBmp = Bitmap.createBitmap(outputBmp, cropX, cropY, shortEdge, shortEdge);
		if (croppedBmp != null) {
			// createBitmap can hand back its input. Recycling in that case would destroy the
			// bitmap being returned.
			if (consumeOriginal && croppedBmp != outputBmp) {
				outputBmp.recycle();
				outputBmp = croppedBmp;
			} else {
				outputBmp = croppedBmp;
			}
		}
		return outputBmp;
	}

	/**
	 * Converts the bitmap to a circular image.
	 *
	 * @param sourceBitmap The bitmap to convert.
	 * @param consumeOriginal Whether to recycle the original bitmap.
	 * @return The circular bitmap.
	 */
	public static Bitmap toCircle(Bitmap sourceBitmap, boolean consumeOriginal) {
		final int width = sourceBitmap.getWidth();
		final int height = sourceBitmap.getHeight();
		final int shortEdge = Math.min(width, height);

		final Paint paint = new Paint();
		paint.setAntiAlias(true);
		Bitmap outputBmp = Bitmap.createBitmap(shortEdge, shortEdge, Bitmap.Config.ARGB_8888);
		if (outputBmp == null) {
			return sourceBitmap;
		}
		final Canvas canvas = new Canvas(outputBmp);
		final int radius = shortEdge / 2;
		canvas.drawCircle(radius, radius, radius, paint);
		// SRC_IN keeps source pixels only where the circle was drawn, so the circle must be drawn
		// first.
		paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
		// Negative offsets centre a non-square source. For example, 400x300 is drawn at (-50, 0)
		// on a 300 square.
		canvas.drawBitmap(sourceBitmap, (shortEdge - width) / 2, (shortEdge - height) / 2, paint);
		if (consumeOriginal) {
			sourceBitmap.recycle();
			sourceBitmap = outputBmp;
		} else {
			sourceBitmap = outputBmp;
		}

		return sourceBitmap;
	}

	/**
	 * Converts the given bitmap to rounded corners.
	 *
	 * @param targetBmp the target bitmap to be converted
	 * @param cornerRadius the radius of the rounded corners
	 * @param onlySquare a flag indicating whether the output bitmap should be a square
	 * @param consumeOriginal a flag indicating whether the target bitmap should be released
	 * @return the resulting bitmap with rounded corners
	 */
	public static Bitmap toRoundedCorners(Bitmap targetBmp, int cornerRadius, boolean onlySquare, boolean consumeOriginal) {
		// A radius of zero or less returns the input unchanged and never recycles it.
		if (cornerRadius > 0) {
			int outW;
			int outH;

			final int sourceW = targetBmp.getWidth();
			final int sourceH = targetBmp.getHeight();

			if (onlySquare) {
				outW = outH = Math.min(sourceW, sourceH);
			} else {
				outW = sourceW;
				outH = sourceH;
			}

			final Paint paint = new Paint();
			paint.setAntiAlias(true);
			Bitmap outputBmp = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
			if (outputBmp == null) {
				return targetBmp;
			}
			final Canvas canvas = new Canvas(outputBmp);
			canvas.drawRoundRect(new RectF(0, 0, outW, outH), cornerRadius, cornerRadius, paint);
			paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
			canvas.drawBitmap(targetBmp, (outW - sourceW) / 2, (outH - sourceH) / 2, paint);
			if (consumeOriginal) {
				targetBmp.recycle();
				targetBmp = outputBmp;
			} else {
				targetBmp = outputBmp;
			}
		}
		return targetBmp;
	}

	/**
	 * Changes the size of the bitmap and crops it if necessary.
	 *
	 * @param source          The source bitmap.
	 * @param newWidth        The desired width of the output bitmap.
	 * @param newHeight       The desired height of the output bitmap.
	 * @param consumeOriginal A boolean indicating whether the source bitmap should be recycled.
	 * @return The resulting bitmap with the desired width and height.
	 */
	public static Bitmap resizeAndCrop(Bitmap source, int newWidth, int newHeight, boolean consumeOriginal) {
		Matrix matrix = null;
		Bitmap outputBmp = source;
		final int sourceWidth = outputBmp.getWidth();
		final int sourceHeight = outputBmp.getHeight();
		if (sourceWidth != newWidth || sourceHeight != newHeight) {
			matrix = new Matrix();
			final float scaleX = (float) newWidth / sourceWidth;
			final float scaleY = (float) newHeight / sourceHeight;
			float matrixScaleX;
			float matrixScaleY;
			int cropLeft;
			int cropTop;
			int cropRight;
			int cropBottom;

			if (scaleX > scaleY) {
				matrixScaleX = scaleX;
				matrixScaleY = scaleX;

				cropLeft = 0;
				// Scaling by the larger factor makes one axis fit exactly. The overflow on the
				// other axis is cut evenly from both sides of the source before scaling.
				cropTop = (int) ((sourceHeight - newHeight / matrixScaleY) / 2);
				cropRight = sourceWidth;
				cropBottom = (int) ((sourceHeight + newHeight / matrixScaleX) / 2);
			} else {
				matrixScaleX = scaleY;
				matrixScaleY = scaleY;

				// For example, 800x600 to 200x200 scales by 1/3. The crop runs from (800 - 600) /
				// 2 = 100 to 700, and the resulting 600x600 region becomes 200x200.
				cropLeft = (int) ((sourceWidth - newWidth / matrixScaleX) / 2);
				cropTop = 0;
				cropRight = (int) ((sourceWidth + newWidth / matrixScaleY) / 2);
				cropBottom = sourceHeight;
			}

			matrix.setScale(matrixScaleX, matrixScaleY);

			Bitmap resizedBitmap = Bitmap.createBitmap(source, cropLeft, cropTop, cropRight - cropLeft,
								cropBottom - cropTop, matrix, true);
			if (resizedBitmap != null) {
				if (consumeOriginal && resizedBitmap != outputBmp) {
					source.recycle();
					outputBmp = resizedBitmap;
				} else {
					outputBmp = resizedBitmap;
				}
			}
		}
		return outputBmp;
	}

	/**
	 * Rotates the bitmap by the specified angle.
	 *
	 * @param source          The source bitmap.
	 * @param angle           The rotation angle in degrees.
	 * @param consumeOriginal A boolean indicating whether the source bitmap should be recycled.
	 * @return The rotated bitmap, or the source bitmap if rotation was not done.
	 */
	public static Bitmap rotate(Bitmap source, int angle, boolean consumeOriginal) {
		Matrix matrix;

		Bitmap degreeBitmap = null;
		if (angle != 0) {
			matrix = new Matrix();
			matrix.setRotate(angle);
			try {
				degreeBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
						source.getHeight(), matrix, true);
			} catch (Throwable t) {

			}
		}
		if (degreeBitmap != null) {
			if (consumeOriginal && degreeBitmap != source) {
				source.recycle();
				source = degreeBitmap;
			} else {
				source = degreeBitmap;
			}
		}
		return source;
	}
}
