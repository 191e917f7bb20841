/*
 * Reports each edit of an option's text, trimmed, to the adapter's textListener, together with the
 * row position fixed at creation.
 */
package app.vote;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * @description 该类: 文本框改变的监听事件
 */
class OptionTextWatcher implements TextWatcher {
    final VoteOptionAdapter adapter;
    private final int position;

    OptionTextWatcher(VoteOptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * 输入框内容已改变
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }

    /**
     * 输入框内容改变前调用该回调函数
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    /**
     * 输入框内容改变后调用该回调函数
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means "  Yes " is reported as "Yes", and a whitespace-only entry arrives as an
        // empty string.
        String content = s.toString().trim();
        // Checked on each edit, so a listener set later still gets updates.
        if (adapter.textListener != null) {
            adapter.textListener.onOptionTextChanged(position, content);
        }
    }
}
