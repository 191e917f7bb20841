/*
 * Hides the soft keyboard when the feedback text field loses focus. Gaining focus leaves the
 * keyboard as it is.
 */
package com.android.valmetro.me.activity;

import android.view.View;

/**
 * The text field losing focus hides the keyboard.
 */
class FeedBackFocusListener implements View.OnFocusChangeListener {
    final FeedBackActivity activity;

    FeedBackFocusListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.hideKeyboardForCurrentFocus(v);
        }
    }
}
