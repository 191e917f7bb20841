/*
 * On tap, passes the stored comment position with action code 1 to the adapter's reply listener;
 * the tap is ignored when that listener is null.
 */
package feed;

import android.view.View;

class ClickTypeOneListener implements View.OnClickListener {
	final CommentAdapter adapter;
	private final int position;

	ClickTypeOneListener(CommentAdapter listAdapter, int selectPosition) {
		adapter = listAdapter;
		position = selectPosition;
	}

	@Override
	public void onClick(View view) {
		if (adapter.replyClickListener != null)
			adapter.replyClickListener.onReplyClick(position, 1);
	}
}
