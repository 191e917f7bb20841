/*
 * Closes the feed detail activity on tap with a left-to-right slide. This is the reverse of the
 * right-to-left slide used when other screens are opened from it.
 */
package com.android.valmetro.feed.activity;

import android.view.View;

import com.android.valmetro.R;

class FinishActivityClickListener implements View.OnClickListener {
    final FeedDetailActivity activity;

    FinishActivityClickListener(final FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.radar_left_right_in, R.anim.radar_left_right_out);
    }
}
