/*
 * Click listener for a row's nickname text that passes its fixed position to the adapter's
 * commentClickListener, the same callback the avatar uses. The call is skipped when no listener is
 * set.
 */
package feed;

import android.view.View;

/**
 * 昵称点击事件监听
 */
    class TitleClickHandler implements View.OnClickListener {

        final TopicListAdapter2 adapter;

        private final int position;

        TitleClickHandler(TopicListAdapter2 adapter, int position) {
            super();
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (adapter.commentClickListener != null) {
                adapter.commentClickListener.onCommentClick(position);
            }
        }
    }
