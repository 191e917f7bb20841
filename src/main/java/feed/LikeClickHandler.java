/*
 * Click listener that passes its fixed row position to the adapter's likeClickListener. The
 * listener is read at click time and skipped when null; getView attaches one of these to each
 * row's right arrow image.
 */
package feed;

import android.view.View;

/**
 * 右侧箭头点击事件监听
 */
    class LikeClickHandler implements View.OnClickListener {

        final TopicListAdapter2 adapter;

        private final int position;

        LikeClickHandler(TopicListAdapter2 adapter, int position) {
            super();
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (adapter.likeClickListener != null){
                adapter.likeClickListener.onLikeClick(position);
            }
        }
    }
