/*
 * Forwards a tap to the feed adapter's vote progress listener, passing the view, position and item
 * id captured at creation; if no listener is set, the tap does nothing.
 */
package feed;

import android.view.View;

class FeedItemClickListener implements View.OnClickListener {

    final TopicListAdapter2 feed;
    private final View view;
    private final int position;
    private final int itemId;

    FeedItemClickListener(TopicListAdapter2 adapter, View view, int position, int itemId) {
        this.feed = adapter;
        this.view = view;
        this.position = position;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        if (feed.voteProgressListener != null) {
            feed.voteProgressListener.onVoteProgress(view, position, itemId);
        }
    }
    
}
