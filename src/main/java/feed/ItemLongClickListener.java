/*
 * Turns a long press on a comment into a user click callback with the row position, and returns
 * true even without a listener, so the long press is always consumed.
 */
package feed;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
	final CommentAdapter adapter;
	private final int position;

	ItemLongClickListener(CommentAdapter listAdapter, int longClickPosition) {
		adapter = listAdapter;
		position = longClickPosition;
	}

	@Override
	public boolean onLongClick(View view) {
		if (adapter.userClickListener != null)
			adapter.userClickListener.onUserClick(position);
		return true;
	}
}
