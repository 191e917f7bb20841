// Stand-in for the Umeng social SDK's UMImage (no registry serves the SDK): an image to share,
// given as a URL, a bitmap or encoded bytes. No platform is reached, so nothing reads it.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, String imageUrl) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, byte[] bytes) {
    }
}
