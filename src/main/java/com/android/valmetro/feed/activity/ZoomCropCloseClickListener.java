/*
 * Closes the zoom-crop screen on click, with a push-up-in and push-down-out animation. The
 * animation is set right after finish so that it applies.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;

class ZoomCropCloseClickListener implements View.OnClickListener {

    final ZoomCropImageActivity outerActivity;

    ZoomCropCloseClickListener(ZoomCropImageActivity zoomcropimageactivity) {
        outerActivity = zoomcropimageactivity;
    }

    public void onClick(View view) {
        outerActivity.finish();
        outerActivity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
    }
}
