package com.android.valmetro.me;

import feed.FeedAdapter;

/**
 * A position change from the adapter reloads the list of that tab.
 */
class TabLoadListener implements FeedAdapter.ItemPositionListener {
    final MyTabActivity activity;

    TabLoadListener(MyTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int position) {
        activity.loadTabAdapter(position);
    }
}
