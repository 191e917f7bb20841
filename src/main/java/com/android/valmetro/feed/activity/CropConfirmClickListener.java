/*
 * Confirm button of the crop screen. It clips the image from the ClipImageLayout, queues
 * SaveCroppedImageTask with that bitmap, then reports success and closes the screen.
 */
package com.android.valmetro.feed.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.android.zhiliao.feed.widget.ClipImageLayout;

class CropConfirmClickListener implements View.OnClickListener {

    final ZoomCropImageActivity outerActivity;
    private final ClipImageLayout clipLayout;

    CropConfirmClickListener(ZoomCropImageActivity zoomcropimageactivity, ClipImageLayout clipimagelayout) {
        outerActivity = zoomcropimageactivity;
        clipLayout = clipimagelayout;
    }

    /**
     * The crop is taken synchronously, but the save is posted to the current thread's queue.
     */
    public void onClick(View view) {
        Bitmap bitmap = clipLayout.clip();
        try {
            (new Handler()).post(new SaveCroppedImageTask(this, bitmap));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // -1 is RESULT_OK. It is set even when posting the save throws, because the catch only
        // prints the trace; the posted save itself runs after this handler returns.
        outerActivity.setResult(-1);
        outerActivity.finish();
    }
}
