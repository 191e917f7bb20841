/*
 * Takes every long press on the feed list view and does nothing with it; returning true stops any
 * further long-press handling.
 */
package com.callatia.valmetro.feed_ui;

import android.view.View;

class FeedLongClickListener implements View.OnLongClickListener {
    final FeedListFragment fragment;

    @SuppressWarnings("WeakerAccess")
    FeedLongClickListener(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
