/*
 * Forwards FeedAdapter share requests to otherZoneActivity.shareTopic, passing the list position
 * through unchanged.
 */
package com.android.valmetro.me.activity;

import feed.FeedAdapter;

class ForwardPageListener implements FeedAdapter.ShareListener {
    final otherZoneActivity activity;

    ForwardPageListener(otherZoneActivity otherZoneactivity) {
        activity = otherZoneactivity;
    }

    @Override
    public void onShare(int position) {
        activity.shareTopic(position);
    }
}
