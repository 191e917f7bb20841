/*
 * Jumps the other-user zone list back to its first row on click through setSelection(0).
 */
package com.android.valmetro.me.activity;

import android.view.View;

class ScrollToTopClickListener implements View.OnClickListener {
    final otherZoneActivity job;

    ScrollToTopClickListener(otherZoneActivity job) {
        this.job = job;
    }

    public void onClick(final View view) {
        if (job.listView.getCount() >= 0) {
            job.listView.setSelection(0);
        }
    }
}
