package com.android.valmetro.feed;

class ScrollToTopRunnable implements Runnable {
    final FeedEventHandler holder;

    ScrollToTopRunnable(FeedEventHandler holder) {
        this.holder = holder;
    }

    /**
     * Jumps to the first row before calling the frame's autoRefresh(true).
     */
    @Override
    public void run() {
        this.holder.activity.feedListView.setSelection(0);
        this.holder.activity.refreshLayout.autoRefresh(true);
    }
}
