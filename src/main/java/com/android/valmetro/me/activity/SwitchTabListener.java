/*
 * Forwards FeedAdapter position changes to otherZoneActivity.loadTabList, passing the new position
 * unchanged.
 */
package com.android.valmetro.me.activity;

import feed.FeedAdapter;

class SwitchTabListener implements FeedAdapter.ItemPositionListener {
    final otherZoneActivity activity;

    SwitchTabListener(otherZoneActivity otherZoneactivity) {
        activity = otherZoneactivity;
    }

    @Override
    public void onPositionChanged(int position) {
        activity.loadTabList(position);
    }
}
