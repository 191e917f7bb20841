/*
 * Click listener that passes its fixed row position to the adapter's imageClickListener. The
 * listener is read at click time and skipped when null; getView attaches one of these to each
 * row's like button (bt_like).
 */
package feed;

import android.view.View;

/**
 * 点赞按钮的点击事件
 */
    class ImageClickHandler implements View.OnClickListener {

        final TopicListAdapter2 adapter;

        private final int position;

        ImageClickHandler(TopicListAdapter2 adapter, int position) {
            super();
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (adapter.imageClickListener != null) {
                adapter.imageClickListener.onImageClick(position);
            }
        }
    }
