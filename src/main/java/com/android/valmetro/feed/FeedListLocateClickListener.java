/*
 * Click handler for the feed title bar's center area; it scrolls the feed list back to its first
 * row through AndroidUtils.
 */
package com.android.valmetro.feed;

import android.view.View;

import com.valmetro.util.AndroidUtils;

class FeedListLocateClickListener implements View.OnClickListener {
    final FindTabActivity activity;

    FeedListLocateClickListener(FindTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.feedListView.getCount() >= 0) {
            AndroidUtils.scrollListViewToPosition(this.activity.feedListView, 0);
        }
    }
}
