/*
 * Sends a tap on a row's name to itemPressListener with the bind-time position, the same call
 * ItemClickListener makes for the avatar.
 */
package feed;

import android.view.View;

class ItemTopicClickListener implements View.OnClickListener {
    private final int position;
    final FeedAdapter owner;

    ItemTopicClickListener(final FeedAdapter feedAdapter, int position) {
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
