/*
 * Forwards a share-button tap to shareListener with the row position captured at bind time, doing
 * nothing when no listener is set.
 */
package feed;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final FeedAdapter owner;
    private final int position;

    ShareClickListener(final FeedAdapter feedAdapter, int position) {
        this.owner = feedAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.shareListener != null) {
            owner.shareListener.onShare(position);
        }
    }
}
