/*
 * Runnable that animates the list so the given position ends flush with the list's top edge
 * (offset 0).
 */
package com.valmetro.util;

import android.widget.AbsListView;

class SmoothScrollTask implements Runnable {
	private final AbsListView view;
	private final int position;

	SmoothScrollTask(AbsListView view, int position) {
		this.view = view;
		this.position = position;
	}

	public void run() {
		this.view.smoothScrollToPositionFromTop(this.position, 0);
	}
}
