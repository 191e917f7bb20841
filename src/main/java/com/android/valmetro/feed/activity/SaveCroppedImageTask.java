package com.android.valmetro.feed.activity;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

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
        OutputStream out = null;
        try {
            out = new FileOutputStream(outerListener.outerActivity.outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
