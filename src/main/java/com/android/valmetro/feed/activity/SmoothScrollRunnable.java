/*
 * Posted task that smoothly scrolls the list until the stored position sits at its top edge, with
 * offset 0.
 */
package com.android.valmetro.feed.activity;

import android.widget.AbsListView;

class SmoothScrollRunnable implements Runnable {
	private final AbsListView view;
	private final int position;

	SmoothScrollRunnable(AbsListView absListView, int i) {
		view = absListView;
		position = i;
	}

	public void run() {
		view.smoothScrollToPositionFromTop(position, 0);
	}
}
