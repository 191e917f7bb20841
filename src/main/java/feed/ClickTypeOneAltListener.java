/*
 * Reports a tap to the comment adapter's reply listener with the stored row position and action
 * code 1, and does nothing while no reply listener is set.
 */
package feed;

import android.view.View;

class ClickTypeOneAltListener implements View.OnClickListener {
	final CommentAdapter adapter;
	private final int position;

	ClickTypeOneAltListener(CommentAdapter listAdapter, int selectPosition) {
		adapter = listAdapter;
		position = selectPosition;
	}

	@Override
	public void onClick(View view) {
		if (adapter.replyClickListener != null)
			adapter.replyClickListener.onReplyClick(position, 1);
	}
}
