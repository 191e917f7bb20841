/*
 * Click handler for the other-user zone screen whose onClick body is empty.
 */
package com.android.valmetro.me.activity;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
    final otherZoneActivity job;

    NoopClickListener(otherZoneActivity job) {
        this.job = job;
    }

    public void onClick(final View view) {
    }
}
