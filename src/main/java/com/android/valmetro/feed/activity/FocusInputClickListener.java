/*
 * Puts the input field of the channel list in focus, forces the keyboard up and moves the cursor
 * to the end of the text.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

class FocusInputClickListener implements View.OnClickListener {

    final ChannelListActivity outerActivity;

    FocusInputClickListener(ChannelListActivity channellistactivity) {
        outerActivity = channellistactivity;
    }

    public void onClick(View view) {
        outerActivity.inputEdit.requestFocus();
        outerActivity.forceShowKeyboard();
        // For the text "abc" this is setSelection(3), just after the last character.
        outerActivity.inputEdit.setSelection(outerActivity.inputEdit.getText().toString().length());
    }
}
