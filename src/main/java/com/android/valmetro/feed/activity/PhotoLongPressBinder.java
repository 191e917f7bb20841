/*
 * Attaches the save-image long-press handler to a PhotoView only once its bitmap has loaded. The
 * handler therefore always receives the loaded bitmap, and long presses before that do not reach
 * it.
 */
package com.android.valmetro.feed.activity;

import android.graphics.Bitmap;

import com.valmetro.core.view.photoview.PhotoView;

class PhotoLongPressBinder implements PhotoView.OnBitmapLoadedListener {

    final BrowserImagesPagerAdapter adapter;
    private final PhotoView view;

    PhotoLongPressBinder(BrowserImagesPagerAdapter adapter, PhotoView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        view.setOnLongClickListener(new SaveImageLongClickListener(this, bitmap));

    }
}
