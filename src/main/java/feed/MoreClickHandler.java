/*
 * Click listener that passes its fixed row position to the adapter's moreClickListener. The
 * listener is read at click time and skipped when null; getView attaches one of these to each
 * row's share button layout (bt_share).
 */
package feed;

import android.view.View;

/**
 * 分享按钮的点击事件
 */
    class MoreClickHandler implements View.OnClickListener {

        final TopicListAdapter2 adapter;

        private final int position;

        MoreClickHandler(TopicListAdapter2 adapter, int position) {
            super();
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (adapter.moreClickListener != null) {
                adapter.moreClickListener.onMoreClick(position);
            }
        }
    }
