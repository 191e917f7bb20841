/*
 * Runnable that ScrollToPositionListener posts once scrolling goes idle. It jumps the list
 * straight to the stored adapter position with no animation.
 */
package com.valmetro.util;

import android.widget.AbsListView;

class SetSelectionTask implements Runnable {
	final ScrollToPositionListener owner;
	private final AbsListView view;
	private final int position;

	SetSelectionTask(ScrollToPositionListener owner, AbsListView view,
			int position) {
		this.owner = owner;
		this.view = view;
		this.position = position;
	}

	public void run() {
		this.view.setSelection(this.position);
	}
}
