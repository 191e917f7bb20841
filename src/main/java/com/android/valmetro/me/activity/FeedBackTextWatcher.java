/*
 * Recomputes the send button's look after every change to the feedback text. The before-change and
 * on-change callbacks are left empty because only the finished text matters.
 */
package com.android.valmetro.me.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every edit of the text recolours the send button.
 */
class FeedBackTextWatcher implements TextWatcher {
    final FeedBackActivity activity;

    FeedBackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSendButton();
    }
}
