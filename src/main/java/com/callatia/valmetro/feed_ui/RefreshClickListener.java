/*
 * Refreshes the recommended topics. Offline, it shows the server_connect_timeout message. Online,
 * it spins the refresh button, requests the recommend list and disables the button.
 */
package com.callatia.valmetro.feed_ui;

import android.view.View;
import android.view.animation.Animation;

import com.android.valmetro.R;
import com.valmetro.util.AndroidUtils;

import com.nineoldandroids.animation.ObjectAnimator;
import api.FeedApi;
import com.nineoldandroids.view.ViewHelper;

class RefreshClickListener implements View.OnClickListener {
    final FeedListFragment fragment;

    @SuppressWarnings("WeakerAccess")
    RefreshClickListener(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!AndroidUtils.isNetworkAvailable(fragment.getActivity())) {
            fragment.showMessage(fragment.getString(R.string.server_connect_timeout));
        } else {
            // A spin still running from an earlier tap is cancelled before a new animator replaces
            // it; any exception from cancel is ignored.
            if (fragment.loadingAnimator != null && fragment.loadingAnimator.isRunning()) {
                try {
                    fragment.loadingAnimator.cancel();
                } catch (Exception ignored) {

                }
            }
            // The pivot is set to the button's center so it turns in place; the current size is
            // used, so the pivot is 0,0 before the button is laid out.
            ViewHelper.setPivotX(fragment.refreshButton, fragment.refreshButton.getWidth() * 0.5f);
            ViewHelper.setPivotY(fragment.refreshButton, fragment.refreshButton.getHeight() * 0.5f);
            // 0 to 3600 degrees is ten full turns every 2000 ms, repeated without end.
            fragment.loadingAnimator = ObjectAnimator.ofFloat(fragment.refreshButton, "rotation", new float[]{0, 3600f});
            fragment.loadingAnimator.setRepeatCount(Animation.INFINITE);
            fragment.loadingAnimator.setDuration(2000);
            fragment.loadingAnimator.start();
            FeedApi.loadRecommend("http://service.example/feeds/others");
            // Disabled after the request is sent, so further taps do nothing until the button is
            // enabled again.
            fragment.refreshButton.setEnabled(false);
        }

    }
}
