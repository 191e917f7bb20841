/*
 * Handles taps on the publish screen's image grid. A picked image opens
 * TopicPublishBrowseImagesDeleteActivity with the tapped index and the loaded image URLs. Any
 * other page opens SelectPhotoActivity for the free slots, and its result returns to
 * PublishTopicActivity.onActivityResult under request code 2. Both branches first record the
 * tapped index in the page cache.
 */
package com.android.valmetro.home.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.android.valmetro.R;
import com.android.valmetro.feed.activity.TopicPublishBrowseImagesDeleteActivity;
import com.android.valmetro.feed.support.SelectPhotoActivity;

import app.photogrid.PhotoGridAdapter;
import app.constants.AppConstants;

import java.io.Serializable;
import java.util.List;

class ImageClickListener implements PhotoGridAdapter.OnPhotoClickListener {
    final PublishTopicActivity activity;

    ImageClickListener(PublishTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoClick(int position, ImageView imageView) {
        // Taps at or past COLUMN_COUNT start nothing, so only positions inside the image slots
        // react.
        if (position < AppConstants.COLUMN_COUNT) {
            activity.pageCache.setIndex(position);

            if ((activity.pageCache.getPages().get(position)).isPickedImage()) {
                Intent intent = new Intent();
                intent.setClass(activity, TopicPublishBrowseImagesDeleteActivity.class);
                intent.putExtra(TopicPublishBrowseImagesDeleteActivity.EXTRA_INDEX, position);
                List<String> imageUrls = activity.pageCache.getLoadedUrls();
                intent.putExtra(TopicPublishBrowseImagesDeleteActivity.EXTRA_MAX_IMAGES, imageUrls.size());
                intent.putExtra(TopicPublishBrowseImagesDeleteActivity.EXTRA_IMAGES, (Serializable) imageUrls);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(activity, SelectPhotoActivity.class);
                // The picker is limited to the free slots: with 3 images loaded, max is
                // COLUMN_COUNT minus 3.
                intent.putExtra("max", AppConstants.COLUMN_COUNT - activity.pageCache.countLoaded());
                // Request code 2 is the one onActivityResult checks before adding the returned
                // paths.
                activity.startActivityForResult(intent, 2);
            }
            // Runs after either branch, so both screens open with the same slide transition.
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        }
    }
}
