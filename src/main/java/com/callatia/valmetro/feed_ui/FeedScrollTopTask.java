/*
 * Runnable that jumps the subscriber's feed list to the first row and then starts a
 * pull-to-refresh.
 */
package com.callatia.valmetro.feed_ui;

class FeedScrollTopTask
		implements Runnable {
	final FeedEventSubscriber subscriber;

	FeedScrollTopTask(FeedEventSubscriber subscriber2) {
		subscriber = subscriber2;
	}

	@Override
	public void run() {
		subscriber.feedFragment.listView.setSelection(0);
		subscriber.feedFragment.ptrLayout.autoRefresh(true);
	}
}
