/*
 * On tap, passes the stored comment position with action code 2 to the adapter's reply listener;
 * the tap is ignored when that listener is null.
 */
package feed;

import android.view.View;

class ClickTypeTwoListener implements View.OnClickListener {
	final CommentAdapter adapter;
	private final int position;

	ClickTypeTwoListener(CommentAdapter listAdapter, int actionPosition) {
		adapter = listAdapter;
		position = actionPosition;
	}

	@Override
	public void onClick(View view) {
		if (adapter.replyClickListener != null)
			adapter.replyClickListener.onReplyClick(position, 2);
	}
}
