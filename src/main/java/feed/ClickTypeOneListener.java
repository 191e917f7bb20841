package feed;

import android.view.View;

class ClickTypeOneListener implements View.OnClickListener {
	final CommentListAdapter adapter;
	private final int position;

	ClickTypeOneListener(CommentListAdapter listAdapter, int selectPosition) {
		adapter = listAdapter;
		position = selectPosition;
	}

	@Override
	public void onClick(View view) {
		// Sends kind 1 for this position. Nothing happens while no reply listener is set.
		if (adapter.replyClickListener != null)
			adapter.replyClickListener.onReplyClick(position, 1);
	}
}
