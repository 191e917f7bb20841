/*
 * Reports a tap on one vote option row to itemViewListener with the row view, the option index and
 * the adapter position.
 */
package feed;

import android.view.View;

class VoteClickListener implements View.OnClickListener {

    final FeedAdapter owner;
    /**
     * The inflated option row, whose tag holds the topic's vote info.
     */
    private final View voteView;
    private final int index;
    private final int position;

    VoteClickListener(final FeedAdapter feedAdapter, View view, int index, int position) {
        this.owner = feedAdapter;
        this.voteView = view;
        this.index = index;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.itemViewListener != null) {
            owner.itemViewListener.onItemViewClick(voteView, index, position);
        }
    }
}
