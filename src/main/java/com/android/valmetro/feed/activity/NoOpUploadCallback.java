/*
 * Gives the share flow a callback whose start, success, failure and cancel handlers all have empty
 * bodies.
 */
package com.android.valmetro.feed.activity;

import share.callback.ShareCallback;

/**
 * Share callback that ignores every event.
 */
class NoOpUploadCallback implements ShareCallback {
    /**
     * None of these methods read the stored activity.
     */
    final ChannelListActivity activity;

    NoOpUploadCallback(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String reason) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }
}
