/*
 * Shows the content editor's cursor only while it holds focus, in line with initViews starting it
 * unfocused with a hidden cursor and showTitleEdit hiding it when the title takes focus.
 */
package com.android.valmetro.home.activity;

import android.view.View;

class ContentFocusListener implements View.OnFocusChangeListener {
    final PublishTopicActivity activity;

    ContentFocusListener(PublishTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.contentEdit.setCursorVisible(true);
        } else {
            activity.contentEdit.setCursorVisible(false);
        }
    }
}
