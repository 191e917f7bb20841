package com.android.valmetro.feed.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.valmetro.feed.support.LocalImageLoader;
import com.valmetro.util.AndroidUtils;

import app.photo.PhotoCallback;

/**
 * The reply box's picture button: it opens the camera/album choice, and each picture the picker
 * returns is compressed for upload and shown as a thumbnail above the box; a tap on a thumbnail
 * takes the picture out again.
 */
class ChannelPictureCallback implements View.OnClickListener, PhotoCallback {
    final ChannelListActivity activity;

    ChannelPictureCallback(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.snsHandler.showPickDialog(activity);
    }

    @Override
    public void onPhotoResult(int requestId, final String path) {
        activity.scheduleTask(path);
        ImageView thumb = new ImageView(activity);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = AndroidUtils.dpToPxInt(activity, 60);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.setMargins(0, 0, AndroidUtils.dpToPxInt(activity, 8), 0);
        thumb.setLayoutParams(lp);
        LocalImageLoader.getInstance(3, LocalImageLoader.LoadType.LIFO).loadImage(path, thumb);
        thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.removeSelected(path);
                activity.sendPicContainer.removeView(view);
                if (activity.sendPicContainer.getChildCount() == 0) {
                    activity.sendPicScroll.setVisibility(View.GONE);
                }
            }
        });
        activity.sendPicContainer.addView(thumb);
        activity.sendPicScroll.setVisibility(View.VISIBLE);
    }
}
