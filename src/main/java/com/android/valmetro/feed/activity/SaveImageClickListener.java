/*
 * Save action of the photo popup. It writes the long-pressed bitmap as a JPEG named by a timestamp
 * into a folder under the image root path, then hides the popup.
 */
package com.android.valmetro.feed.activity;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.android.valmetro.R;
import com.valmetro.util.ImageCompressor;

import java.io.File;

class SaveImageClickListener implements View.OnClickListener {

    final SaveImageLongClickListener outerListener;

    private final Bitmap bitmap;

    SaveImageClickListener(SaveImageLongClickListener saveimagelongclicklistener, Bitmap bitmap1) {
        outerListener = saveimagelongclicklistener;
        bitmap = bitmap1;
    }

    public void onClick(View view) {
        Environment.getExternalStorageDirectory();
        File file = new File(ImageCompressor.getRootPath(), "/valmetro/Image");
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders.
            file.mkdirs();
        }
        // The name is the current time in milliseconds, for example 12345.jpg, so two saves only
        // collide within the same millisecond.
        String s = (new StringBuilder(String.valueOf(System.currentTimeMillis()))).append(".jpg").toString();
        File file1 = new File(file.getAbsolutePath(), s);
        if (file1.exists()) {
            // On a collision a short toast is shown and the popup stays open.
            Toast.makeText(outerListener.outerHolder.adapter.activity, "\u56fe\u7247\u5df2\u5b58\u5728\uFF01", 0).show();
        } else {
            outerListener.outerHolder.adapter.activity.saveBitmap(bitmap, file1);
            outerListener.outerHolder.adapter.activity.findViewById(R.id.pop_layout).setVisibility(8);
        }
    }
}
