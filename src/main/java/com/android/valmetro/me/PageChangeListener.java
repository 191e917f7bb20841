package com.android.valmetro.me;

import feed.FeedAdapter;

/**
 * A row's share button: hands the position to shareTopic.
 */
class PageChangeListener implements FeedAdapter.ShareListener {
    final MyTabActivity activity;

    PageChangeListener(MyTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(int position) {
        activity.shareTopic(position);
    }
}
