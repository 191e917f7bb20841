/*
 * Reads FeedBackActivity's attachment pages at the moment of the tap, so each intent reflects the
 * grid as it currently stands. Every accepted tap sets the same slide-in-from-right transition,
 * whichever screen it opens.
 */
package com.android.valmetro.me.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.android.valmetro.R;
import com.android.valmetro.feed.activity.TopicPublishBrowseImagesDeleteActivity;
import com.android.valmetro.feed.support.SelectPhotoActivity;
import com.android.valmetro.feed.support.UploadImageInfo;

import app.constants.AppConstants;
import app.photogrid.PhotoGridAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A tap in the image grid: a picked image opens the browse screen, where it can be deleted; the
 * add tile opens the photo picker for the free slots (result code 2, FeedBackActivity).
 */
class FeedBackImagePickListener implements PhotoGridAdapter.OnPhotoClickListener {
    final FeedBackActivity activity;

    FeedBackImagePickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoClick(int position, ImageView imageView) {
        // Positions at or past COLUMN_COUNT are rejected before pages is indexed.
        if (position >= AppConstants.COLUMN_COUNT) {
            return;
        }
        List<UploadImageInfo> pages = activity.attachments.getPages();
        Intent intent = new Intent();
        if (pages.get(position).isPickedImage()) {
            // Only picked pages are collected, in grid order, so the add tile never reaches the
            // browse screen. The number of collected paths also becomes the browse screen's image
            // limit.
            List<String> paths = new ArrayList<String>();
            for (UploadImageInfo page : pages) {
                if (page.isPickedImage()) {
                    paths.add(page.getImagePath());
                }
            }
            intent.setClass(activity, TopicPublishBrowseImagesDeleteActivity.class);
            intent.putExtra(TopicPublishBrowseImagesDeleteActivity.EXTRA_INDEX, position);
            intent.putExtra(TopicPublishBrowseImagesDeleteActivity.EXTRA_MAX_IMAGES, paths.size());
            intent.putExtra(TopicPublishBrowseImagesDeleteActivity.EXTRA_IMAGES, (Serializable) paths);
            activity.startActivity(intent);
        } else {
            intent.setClass(activity, SelectPhotoActivity.class);
            // The picker is capped at the free slots: with two pictures loaded, it may return
            // COLUMN_COUNT minus two.
            intent.putExtra("max", AppConstants.COLUMN_COUNT - activity.attachments.countLoaded());
            activity.startActivityForResult(intent, 2);
        }
        activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
