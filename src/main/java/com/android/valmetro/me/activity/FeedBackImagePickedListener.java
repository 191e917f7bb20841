package com.android.valmetro.me.activity;

import android.text.TextUtils;

import app.photo.PhotoCallback;

/**
 * A photo handed back by the picker goes into the image grid.
 */
class FeedBackImagePickedListener implements PhotoCallback {
    final FeedBackActivity activity;

    FeedBackImagePickedListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoResult(int requestId, String path) {
        if (!TextUtils.isEmpty(path)) {
            activity.addImage(path);
        }
    }
}
