/*
 * Forwards a tap on a row's avatar to the adapter's itemPressListener with the row position
 * captured at bind time.
 */
package feed;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final FeedAdapter owner;
    private final int position;

    ItemClickListener(final FeedAdapter feedAdapter, int position) {
        this.owner = feedAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.itemPressListener != null) {
            owner.itemPressListener.onItemPress(position);
        }
    }
}
