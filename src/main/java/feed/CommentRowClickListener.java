/*
 * Passes a tap on a comment row to the adapter's item click listener with that row's position;
 * without a listener the tap is ignored.
 */
package feed;

import android.view.View;

class CommentRowClickListener implements View.OnClickListener {
	final CommentAdapter adapter;
	private final int position;

	CommentRowClickListener(CommentAdapter listAdapter, int clickPosition) {
		adapter = listAdapter;
		position = clickPosition;
	}

	@Override
	public void onClick(View view) {
		if (adapter.itemClickListener != null)
			adapter.itemClickListener.onItemClick(position);
	}
}
