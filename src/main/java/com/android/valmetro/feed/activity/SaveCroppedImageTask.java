package com.android.valmetro.feed.activity;

import android.graphics.Bitmap;

import com.valmetro.util.BitmapSaver;

import java.io.File;

/**
 * Writes the cropped picture as a JPEG to the file the crop screen was asked to fill.
 */
class SaveCroppedImageTask implements Runnable {

    final CropConfirmClickListener outerListener;
    private final Bitmap bitmap;

    SaveCroppedImageTask(CropConfirmClickListener listener, Bitmap bitmap) {
        this.outerListener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        File out = outerListener.outerActivity.outputFile;
        BitmapSaver.saveBitmap(bitmap, out.getParent() + File.separator, out.getName(), Bitmap.CompressFormat.JPEG);
    }
}
