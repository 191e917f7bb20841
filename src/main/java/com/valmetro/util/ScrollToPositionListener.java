/*
 * Second stage of scrollListViewToPosition. It waits until the list's scroll state becomes idle
 * (0), then posts an exact setSelection to the target position.
 */
package com.valmetro.util;

import android.os.Handler;
import android.widget.AbsListView;

class ScrollToPositionListener implements AbsListView.OnScrollListener {
	private final int position;

	ScrollToPositionListener(int position) {
		this.position = position;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == 0) {
			// Detaches itself first, so it acts only once per scroll request.
			view.setOnScrollListener(null);

			Handler handler = new Handler();
			handler.post(new SetSelectionTask(this, view, position));
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
