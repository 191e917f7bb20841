/*
 * Closes the property notice list when its back control is tapped.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;

class PropertyListBackClickListener implements View.OnClickListener {
    final PropertyListActivity activity;

    PropertyListBackClickListener(PropertyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // Called after finish() so the exit uses the backward left-to-right slide rather than the
        // default transition.
        activity.overridePendingTransition(R.anim.radar_left_right_in,
                R.anim.radar_left_right_out);
    }
}
