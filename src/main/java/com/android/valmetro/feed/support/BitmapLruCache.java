/*
 * An LruCache of bitmaps keyed by string that sizes each entry as row bytes times height, so
 * maxSize is a budget in bytes rather than an entry count.
 */
package com.android.valmetro.feed.support;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

class BitmapLruCache extends LruCache<String, Bitmap>{

	final LocalImageLoader loader;
	BitmapLruCache(LocalImageLoader loader, int maxSize) {
		super(maxSize);
		this.loader = loader;
	}
	
    protected int sizeOf(String key, Bitmap bitmap) {            
        return sizeOfBitmap(key, bitmap);
    }
    
    protected int sizeOfBitmap(String key, Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
