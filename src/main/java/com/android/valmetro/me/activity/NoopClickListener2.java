/*
 * Click listener bound to otherZoneActivity whose onClick has no effect.
 */
package com.android.valmetro.me.activity;

import android.view.View;

class NoopClickListener2 implements View.OnClickListener {
	final otherZoneActivity activity;

	NoopClickListener2(otherZoneActivity otherZoneactivity) {
		activity = otherZoneactivity;
	}

	@Override
	public void onClick(View view) {
	}
}
