/*
 * FeedAdapter item-press callback for otherZoneActivity that ignores every press.
 */
package com.android.valmetro.me.activity;

import feed.FeedAdapter;

class NoopPageListener implements FeedAdapter.ItemPressListener {
    final otherZoneActivity activity;

    NoopPageListener(otherZoneActivity otherZoneactivity) {
        activity = otherZoneactivity;
    }

    @Override
    public void onItemPress(int position) {
    }
}
