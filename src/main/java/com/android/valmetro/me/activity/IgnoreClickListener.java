/*
 * Click listener tied to ChangeProfileActivity whose onClick has no effect.
 */
package com.android.valmetro.me.activity;

import android.view.View;

class IgnoreClickListener implements View.OnClickListener {
	final ChangeProfileActivity activity;

	IgnoreClickListener(ChangeProfileActivity changeProfileActivity) {
		activity = changeProfileActivity;
	}

	@Override
	public void onClick(View view) {
	}
}
