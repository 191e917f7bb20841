/*
 * Text watcher for the channel detail screen. Its three callbacks are all empty, so attaching it
 * leaves the watched text and the activity unchanged.
 */
package com.android.valmetro.feed.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ChannelDetailTextWatcher implements TextWatcher {

    final ChannelDetailActivity outerActivity;

    ChannelDetailTextWatcher(ChannelDetailActivity channeldetailactivity) {
        outerActivity = channeldetailactivity;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
