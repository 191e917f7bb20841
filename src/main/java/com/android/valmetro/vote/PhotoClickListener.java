/*
 * Routes a tap on a photo grid cell. A cell that already holds a picked image opens the
 * browse-and-delete screen over all loaded image URLs, and any other cell opens the photo picker
 * limited to the free slots. Before either screen starts, the tapped index is stored in the image
 * selector. Both screens open with the same right-to-left transition.
 */
package com.android.valmetro.vote;

import android.content.Intent;
import android.widget.ImageView;

import com.android.valmetro.R;
import com.android.valmetro.feed.activity.TopicPublishBrowseImagesDeleteActivity;
import com.android.valmetro.feed.support.SelectPhotoActivity;
import com.android.valmetro.feed.support.UploadImageInfo;

import app.constants.AppConstants;
import app.photogrid.PhotoGridAdapter;

import java.io.Serializable;
import java.util.List;

class PhotoClickListener implements PhotoGridAdapter.OnPhotoClickListener {
    final PublishVoteActivity activity;

    PhotoClickListener(PublishVoteActivity publishvoteactivity) {
        super();
        activity = publishvoteactivity;
    }

    @Override
    public void onPhotoClick(int i, ImageView imageview) {
        // Taps at or beyond COLUMN_COUNT are ignored.
        if (i < AppConstants.COLUMN_COUNT) {
            activity.imageSelector.setIndex(i);
            if (activity.imageSelector.getPages().get(i).isPickedImage()) {
                Intent intent = new Intent();
                intent.setClass(activity, TopicPublishBrowseImagesDeleteActivity.class);
                intent.putExtra(TopicPublishBrowseImagesDeleteActivity.EXTRA_INDEX, i);
                List list = activity.imageSelector.getLoadedUrls();
                intent.putExtra(TopicPublishBrowseImagesDeleteActivity.EXTRA_MAX_IMAGES, list.size());
                intent.putExtra(TopicPublishBrowseImagesDeleteActivity.EXTRA_IMAGES, (Serializable) list);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(activity, SelectPhotoActivity.class);
                // The picker may return only as many images as slots remain; for example, with
                // COLUMN_COUNT 9 and 3 loaded, max is 6.
                intent.putExtra("max", AppConstants.COLUMN_COUNT - activity.imageSelector.countLoaded());
                // The activity's result callback receives this picker result under request code 2.
                activity.startActivityForResult(intent, 2);
            }
            activity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
        }
    }
}
