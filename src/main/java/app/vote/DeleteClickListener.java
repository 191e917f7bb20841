/*
 * Forwards a tap on a row's delete icon, with the row position and that icon, to the adapter's
 * deleteListener.
 */
package app.vote;

import android.view.View;
import android.widget.ImageView;

/**
 * @description 选项删除图标的点击监听
 */
class DeleteClickListener implements View.OnClickListener {
    final VoteOptionAdapter adapter;
    private final ImageView imageView;
    private final int position;

    DeleteClickListener(VoteOptionAdapter adapter, int position, ImageView imgView) {
        this.adapter = adapter;
        this.position = position;
        this.imageView = imgView;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so a listener set after the row was built still
        // receives taps.
        if (adapter.deleteListener != null) {
            adapter.deleteListener.onDeleteClick(position, imageView);
        }
    }
}
