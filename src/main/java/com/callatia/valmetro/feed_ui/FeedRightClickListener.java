/*
 * Click listener bound to a FeedEventSubscriber held in a field; its click handler takes no
 * action.
 */
package com.callatia.valmetro.feed_ui;

import android.view.View;

class FeedRightClickListener
		implements View.OnClickListener {
	final FeedEventSubscriber subscriber;

	FeedRightClickListener(FeedEventSubscriber subscriber1) {
		subscriber = subscriber1;
	}

	@Override
	public void onClick(final View view) {
	}
}
