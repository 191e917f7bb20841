/*
 * Sends a tap on any view to the browse-images activity's onBackPressed, so the tap goes through
 * the same back handling as the back key.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {
    final TopicPublishBrowseImagesActivity activity;

    BackPressClickListener(final TopicPublishBrowseImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
