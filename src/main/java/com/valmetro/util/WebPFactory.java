/*
 * Bridges to native WebP decode and encode routines in the webpbackport library. The library is
 * loaded once, when the class is first initialized.
 */
package com.valmetro.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class WebPFactory {

  static {
    System.loadLibrary("webpbackport");
  }

  public static native Bitmap nativeDecodeFile(String pathName, BitmapFactory.Options opts);

  public static native Bitmap nativeDecodeByteArray(byte[] data, BitmapFactory.Options opts);

  public static native byte[] nativeEncodeBitmap(Bitmap bitmap, int quality);
}
