/*
 * Selects tab 0 of otherZoneActivity on click. It writes the index to the activity's shared
 * tabIndex field before asking the activity to switchTab to it.
 */
package com.android.valmetro.me.activity;

import android.view.View;

class AllTabClickListener implements View.OnClickListener {
    final otherZoneActivity activity;

    AllTabClickListener(otherZoneActivity otherZoneactivity) {
        activity = otherZoneactivity;
    }

    @Override
    public void onClick(View v) {
        activity.tabIndex = 0;
        activity.switchTab(activity.tabIndex);
    }
}
