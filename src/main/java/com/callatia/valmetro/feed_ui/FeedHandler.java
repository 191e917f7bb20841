/*
 * Handles two message codes for the feed list and ignores the rest: MSG_REFRESH closes the
 * pull-to-refresh header and redraws the list, and MSG_AUTO_REFRESH asks the fragment for a new
 * first page.
 */
package com.callatia.valmetro.feed_ui;

import android.os.Handler;
import android.os.Message;

class FeedHandler extends Handler {
    final FeedListFragment feedFragment;

    @SuppressWarnings("WeakerAccess")
    FeedHandler(FeedListFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == FeedListFragment.MSG_REFRESH) {
            feedFragment.ptrLayout.refreshComplete();
            feedFragment.adapter.notifyDataSetChanged();
        } else if (msg.what == FeedListFragment.MSG_AUTO_REFRESH) {
            feedFragment.loadFeeds(true);
        }
    }
}
