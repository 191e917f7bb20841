package com.android.valmetro.me;

import feed.FeedAdapter;

/**
 * A row's avatar or name: on the me tab every row is the user's own, so the tap does nothing.
 */
class TopicEmptyListener implements FeedAdapter.ItemPressListener {
    final MyTabActivity activity;

    TopicEmptyListener(MyTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPress(int position) {
    }
}
