/*
 * Forwards a tap on a non-editable option label to the adapter's optionClickListener, if one is
 * set at that moment.
 */
package app.vote;

import android.view.View;

/**
 * @description 选项提示文字的点击监听
 */
class OptionTextClickListener implements View.OnClickListener {
    final VoteOptionAdapter adapter;

    OptionTextClickListener(VoteOptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.optionClickListener != null) {
            adapter.optionClickListener.onOptionClick();
        }
    }
}
