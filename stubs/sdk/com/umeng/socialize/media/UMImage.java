// Stand-in for the Umeng social SDK's UMImage (no registry serves the SDK): an image to share,
// given as a URL, a bitmap or encoded bytes.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final String imageUrl;
    private final Bitmap bitmap;
    private final byte[] bytes;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
        this.bitmap = null;
        this.bytes = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.imageUrl = null;
        this.bitmap = bitmap;
        this.bytes = null;
    }

    public UMImage(Context context, byte[] bytes) {
        this.imageUrl = null;
        this.bitmap = null;
        this.bytes = bytes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
