/*
 * Decodes images from content URIs and files into bitmaps that fit a size or pixel budget,
 * measures image bounds without loading pixels, and writes bitmaps as JPEG into app-private
 * storage. Most decoders run two passes: they read only the dimensions with inJustDecodeBounds,
 * derive an inSampleSize from those dimensions and a limit, then reopen the source and decode.
 * Several of them pass the result through ImageSaver.adjustBitmap and recycle the first bitmap
 * when a different one comes back. A shared instance is kept statically, and maxSize is a mutable
 * static pixel budget read by the thumbnail helpers. Most failures are caught and turned into a
 * null result.
 */
package com.valmetro.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageManager {
    private static final String TAG = "ImageManager";
    /**
     * Created on the first getInstance call; later calls return this object and ignore the context
     * they pass.
     */
    private static ImageManager instance;
    /**
     * Pixel budget of 1,024,000: decodeUriThumbnail uses it as a total pixel count,
     * decodeFileThumbnail as a side limit of its square root, about 1011.
     */
    public static int maxSize = 2*512*1000;
    /**
     * Source of the content resolver and of the private file storage used by saveJpeg and
     * getStoredFile.
     */
    private Context context;

    public static ImageManager getInstance(Context context) {
        if (instance == null) {
            instance = new ImageManager(context);
        }
        return instance;
    }

    public ImageManager(Context context) {
        this.context = context;
    }

    public Bitmap getThumbnail(Uri uri) {
        return getThumbnailWithConfig(uri, null);
    }

    /**
     * Looks up the row id behind the URI, asks MediaStore for that image's thumbnail file path and
     * decodes it; if no id, path or bitmap results, it falls back to decodeSampled with each side
     * limited to 800.
     */
    public Bitmap getThumbnailWithConfig(Uri uri, Config inPreferredConfig) {
        Bitmap b = null;
        Long imageId = null;
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {"_id"};
        Cursor cursor = resolver.query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                imageId = cursor.getLong(cursor.getColumnIndex("_id"));
            }
            // Closed before the cursor variable is reused for the thumbnail query.
            cursor.close();
            if (imageId != null) {
                cursor = MediaStore.Images.Thumbnails.queryMiniThumbnail(resolver, imageId.longValue(), 1, new String[]{"_data"});
                if (cursor != null) {
                    String str = null;
                    if (cursor.moveToFirst()) {
                        str = cursor.getString(cursor.getColumnIndex("_data"));
                    }
                    cursor.close();
                    Options options = new Options();
                    options.inJustDecodeBounds = false;
                    if (inPreferredConfig != null) {
                        options.inPreferredConfig = inPreferredConfig;
                    }
                    b = BitmapFactory.decodeFile(str, options);
                }
            }
        }
        if (b != null) {
            Bitmap r = ImageSaver.adjustBitmap(context, uri, b);
            // The original is recycled only when adjustBitmap returned a new bitmap, so the
            // returned one stays usable.
            if (b != r) {
                b.recycle();
            }
            return r;
        }
        return decodeSampled(uri, 800);
    }

    /**
     * Fills outWidth and outHeight without allocating pixels; any error is swallowed, so the
     * caller gets Options that no successful decode has filled.
     */
    public Options getImageBounds(Uri uri) {
        InputStream input = null;
        Options options = new Options();
        try {
            input = this.context.getContentResolver().openInputStream(uri);
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, options);
        } catch (Throwable th) {
        } finally {
            if (input != null) {
                IoUtils.closeQuietly(input);
            }
        }
        return options;
    }

    public Options getFileImageBounds(File file) {
        InputStream input = null;
        Options options = new Options();
        try {
            input = new FileInputStream(file);
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, options);
            input.close();
        } catch (Throwable th) {
        } finally {
            IoUtils.closeQuietly(input);
        }
        return options;
    }

    /**
     * Integer division makes this true only for tall images at least three times their width; a
     * 400-wide, 1000-high image gives 2 and is false, and any wider-than-tall image gives 0.
     */
    public static boolean isExtremeAspect(Options options) {
        return options.outHeight > 0 && options.outWidth > 0 && options.outHeight / options.outWidth >= 3;
    }

    public static boolean isExtremeRatio(int width, int height) {
        return height > 0 && width > 0 && height / width >= 3;
    }

    public Bitmap decodeSampled(Uri uri, int size) {
        return decodeSampledBitmap(uri, getImageBounds(uri), size);
    }

    public Bitmap decodeSampledBitmap(Uri uri, Options options, int size) {
        InputStream input = null;
        try {
            Options o = new Options();
            int scale = 1;
            // Finds the smallest integer divisor that brings both sides within size: 4000x3000
            // with size 800 stops at 5, since 4000/5 is 800. Unfilled bounds skip the loop and
            // leave scale at 1.
            while (options.outWidth / scale > size || options.outHeight / scale > size) {
                scale++;
            }
            o.inJustDecodeBounds = false;
            o.inSampleSize = scale;
            input = this.context.getContentResolver().openInputStream(uri);
            // A fresh stream is opened because the bounds pass in getImageBounds consumed and
            // closed its own.
            Bitmap b = BitmapFactory.decodeStream(input, null, o);
            if (b != null) {
                Bitmap r = ImageSaver.adjustBitmap(this.context, uri, b);
                if (b != r) {
                    b.recycle();
                }
                return r;
            }
            return null;
        } catch (Throwable e) {
            Logger.e(TAG, "createThumbnailBitmap failed :", e);
            System.gc();
            return null;
        } finally {
            IoUtils.closeQuietly(input);
        }
    }

    /**
     * Same sampling as decodeSampledBitmap but returns the decoded bitmap without adjustBitmap; a
     * collection is requested only for OutOfMemoryError.
     */
    public Bitmap decodeSampledRaw(Uri uri, Options options, int size) {
        InputStream input = null;
        try {
            Options o = new Options();
            int scale = 1;
            while (options.outWidth / scale > size || options.outHeight / scale > size) {
                scale++;
            }
            o.inJustDecodeBounds = false;
            o.inSampleSize = scale;
            input = this.context.getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(input, null, o);
        } catch (Throwable e) {
            Logger.e(TAG, "createThumbnailBitmap failed :", e);
            if (e instanceof OutOfMemoryError) {
                try {
                    System.gc();
                } catch (Throwable th) {
                }
            }
            return null;
        } finally {
            IoUtils.closeQuietly(input);
        }
    }

    public Bitmap decodeSampledFile(File file, int size) {
        Bitmap b = null;
        InputStream input = null;
        try {
            input = new FileInputStream(file);
            Options options = new Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, options);
            // The bounds pass has consumed this stream, so it is closed and the file reopened for
            // the real decode.
            input.close();
            int scale = 1;
            while (options.outWidth / scale > size || options.outHeight / scale > size) {
                scale++;
            }
            options = new Options();
            options.inJustDecodeBounds = false;
            options.inSampleSize = scale;
            input = new FileInputStream(file);
            b = BitmapFactory.decodeStream(input, null, options);
        } catch (Throwable e) {
            Logger.e(TAG, "createThumbnailBitmapForImageFilter failed :", e);
        } finally {
            IoUtils.closeQuietly(input);
        }
        return b;
    }

    /**
     * Returns null when the file cannot be opened or decoded, as decodeSampledFile logs and
     * swallows all errors.
     */
    public Bitmap decodeFileThumbnail(File file) {
        // Here each side is limited to the square root of maxSize, so the total pixel count stays
        // near maxSize as in decodeUriThumbnail.
        return decodeSampledFile(file, (int) Math.sqrt(maxSize));
    }


    public Bitmap decodeUriThumbnail(Uri uri){
    	return decodeScaled(uri, maxSize);
    }

    /**
     * Returns null for a null URI or when decoding fails. Because the side limit is -1, only
     * maxPixels limits the sample size: 4000x3000 with 1,024,000 gives ceil(sqrt(11.72)) = 4, so
     * 1000x750 is decoded.
     */
    public Bitmap decodeScaled(Uri uri, int maxPixels) {
        Bitmap result = null;
        InputStream inputStream = null;
        if (uri != null) {
            try {
                Logger.info("============", this.context.getContentResolver().toString() + " ============= " + uri.toString());
                inputStream = this.context.getContentResolver().openInputStream(uri);
                Options bounds = new Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(inputStream, null, bounds);
                // The bounds stream is closed before the URI is reopened for the pixel decode.
                IoUtils.closeQuietly(inputStream);
                Options opts = new Options();
                opts.inSampleSize = computeSampleSize(bounds, -1, maxPixels);
                opts.inJustDecodeBounds = false;
                opts.inDither = false;
                opts.inPreferredConfig = Config.ARGB_8888;
                inputStream = this.context.getContentResolver().openInputStream(uri);
                Bitmap b = BitmapFactory.decodeStream(inputStream, null, opts);
                if (b != null) {
                    Bitmap r = ImageSaver.adjustBitmap(this.context, uri, b);
                    if (b != r) {
                        b.recycle();
                    }
                    result = r;
                }
                IoUtils.closeQuietly(inputStream);
            } catch (IOException e) {
                Logger.e(TAG, "", e);
                IoUtils.closeQuietly(inputStream);
            } catch (OutOfMemoryError e2) {
                System.gc();
                IoUtils.closeQuietly(inputStream);
            } catch (Throwable th) {
                IoUtils.closeQuietly(inputStream);
                throw th;
            }
        } else {
            IoUtils.closeQuietly((Closeable) null);
        }
        return result;
    }

    /**
     * Sample ratios up to 8 are rounded up to a power of two (3 gives 4, 5 gives 8); larger ones
     * to a multiple of 8 (9 gives 16, 17 gives 24).
     */
    public static int computeSampleSize(Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeSampleRatio(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
            return roundedSize;
        }
        return ((initialSize + 7) / 8) * 8;
    }

    /**
     * lowerBound is the smallest divisor keeping the pixel count within budget, upperBound the
     * largest keeping both sides at or above minSideLength, with -1 disabling either limit. For
     * 8000x6000 and 1,024,000 pixels, sqrt(46.875) rounds up to 7, which computeSampleSize turns
     * into 8. Zero bounds give 0, which computeSampleSize turns into 1.
     */
    private static int computeSampleRatio(Options options, int minSideLength, int maxNumOfPixels) {
        double w = (double) options.outWidth;
        double h = (double) options.outHeight;
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt((w * h) / ((double) maxNumOfPixels)));
        int upperBound = minSideLength == -1 ? 128 : (int) Math.min(Math.floor(w / ((double) minSideLength)), Math.floor(h / ((double) minSideLength)));
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }
        return minSideLength == -1 ? lowerBound : upperBound;
    }

    public String saveJpeg(Bitmap bitmap, int quality, String filepath) {
        if (bitmap == null) {
            Logger.d(TAG, "Can't write file. Bitmap is null.");
            return null;
        }
        BufferedOutputStream out = null;
        boolean saved = false;
        try {

            // Mode 0 is Context.MODE_PRIVATE, which replaces an existing file; filepath must be a
            // plain name, since a path separator makes openFileOutput throw, which the catch below
            // turns into a null result.
            out = new BufferedOutputStream(this.context.openFileOutput(filepath, 0));
            saved = bitmap.compress(CompressFormat.JPEG, quality, out);

        } catch (IOException e) {
            Logger.e(TAG, e.getMessage());
        } catch (Throwable th) {
            // other failures are ignored; the stream is still closed below
        }
        if (out != null) {
            try {
                // A flush or close failure also marks the save as failed, since buffered bytes may
                // not have reached the file.
                out.flush();
                out.close();
            } catch (IOException iOException) {
                Logger.e(TAG, "Could not close file.");
                saved = false;
            }
        }
        // Null is returned when opening, compressing or closing failed.
        return saved ? filepath : null;
    }

    /**
     * Resolves the name in the same private directory that saveJpeg writes to.
     */
    public File getStoredFile(String filepath) {
        return this.context.getFileStreamPath(filepath);
    }

    /**
     * Scales each axis independently, so aspect ratio changes unless the targets match it: 200x100
     * to 100x100 uses factors 0.5 and 1.0. The source bitmap is not recycled.
     */
    public static Bitmap scaleBitmap(Bitmap originalBmp, int width, int height) {
        int actualWidth = originalBmp.getWidth();
        int actualHeight = originalBmp.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) width) / ((float) actualWidth), ((float) height) / ((float) actualHeight));
        return Bitmap.createBitmap(originalBmp, 0, 0, actualWidth, actualHeight, matrix, true);
    }

    /**
     * A null buffer gives null; null opts decodes with default options.
     */
    public static Bitmap decodeBytes(byte[] buffer, Options opts) {
        Bitmap bitmap = null;
        if (buffer != null) {
            if (opts != null) {
                bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length, opts);
            } else {
                bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
            }
        }
        return bitmap;
    }

    /**
     * Reads in 1024-byte chunks until end of stream, then closes both streams, including the
     * caller's input; on a read error the exception propagates without closing it.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        while (true) {
            int len = inStream.read(buffer);
            if (len == -1) {
                byte[] data = outSteam.toByteArray();
                outSteam.close();
                inStream.close();
                return data;
            }
            outSteam.write(buffer, 0, len);
        }
    }

    /**
     * Drops the last column and row when odd: 101x75 becomes 100x74. When a crop is made the input
     * is recycled, so callers must use only the returned bitmap; even sizes return the same
     * object.
     */
    public static Bitmap trimToEven(Bitmap bitmap) {
        boolean widthOdd = false;
        boolean heightOdd = false;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newHeight = height;
        if (width % 2 == 1) {
            width--;
            widthOdd = true;
        }
        if (height % 2 == 1) {
            newHeight = height - 1;
            heightOdd = true;
        }
        if (widthOdd || heightOdd) {
            Bitmap newbitmap = Bitmap.createBitmap(bitmap, 0, 0, width, newHeight);
            bitmap.recycle();
            bitmap = newbitmap;
        }
        return bitmap;
    }
}
