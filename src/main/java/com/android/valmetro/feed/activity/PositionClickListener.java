/*
 * Share callback that only forwards the tapped position to the channel list's more-options menu.
 */
package com.android.valmetro.feed.activity;

import feed.FeedAdapter;

class PositionClickListener implements FeedAdapter.ShareListener {
    final ChannelListActivity activity;

    PositionClickListener(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(int position) {
        activity.showMoreMenu(position);
    }
}
