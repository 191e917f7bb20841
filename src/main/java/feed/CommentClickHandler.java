/*
 * Click listener that passes its fixed row position to the adapter's commentClickListener. The
 * listener is read at click time and skipped when null; TopicListAdapter2.getView attaches one of
 * these to each row's avatar.
 */
package feed;

import android.view.View;

/*
 * 头像点击事件监听
 */
    class CommentClickHandler implements View.OnClickListener {

        final TopicListAdapter2 adapter;

        private final int position;

        CommentClickHandler(TopicListAdapter2 adapter, int position) {
            super();
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (adapter.commentClickListener != null){
                adapter.commentClickListener.onCommentClick(position);
            }
        }
    }
