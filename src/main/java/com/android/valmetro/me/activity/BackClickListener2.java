/*
 * Back button for otherZoneActivity that closes the activity with the left-to-right slide
 * animation pair.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;

class BackClickListener2 implements View.OnClickListener {
    final otherZoneActivity activity;

    BackClickListener2(otherZoneActivity otherZoneactivity) {
        activity = otherZoneactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // overridePendingTransition is called right after finish() so that these animations
        // replace the default exit transition.
        activity.overridePendingTransition(R.anim.radar_left_right_in,
                R.anim.radar_left_right_out);
    }
}
