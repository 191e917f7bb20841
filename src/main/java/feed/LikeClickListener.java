/*
 * Forwards a like-button tap to the adapter's likeListener with the row position captured when the
 * row was bound; with no listener set, nothing happens.
 */
package feed;

import android.view.View;

class LikeClickListener implements View.OnClickListener {
    final FeedAdapter owner;
    private final int position;

    LikeClickListener(final FeedAdapter feedAdapter, int position) {
        this.owner = feedAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.likeListener != null) {
            owner.likeListener.onLike(position);
        }
    }
}
