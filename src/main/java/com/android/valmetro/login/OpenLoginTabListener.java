/*
 * Click handler that opens the RegisterFragment screen marked isFromLogin. It forwards
 * InitActivity's static tabIndex as the tabIndex extra and uses a right-to-left slide.
 */
package com.android.valmetro.login;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;

class OpenLoginTabListener implements View.OnClickListener {

	OpenLoginTabListener(InitActivity activity) {
		this.initActivity = activity;
	}

	private final InitActivity initActivity;

	@Override
	public void onClick(View arg0) {
		Intent registerIntent = new Intent(initActivity, RegisterFragment.class);
		registerIntent.putExtra("isFrom", "isFromLogin");
		registerIntent.putExtra("tabIndex", InitActivity.tabIndex);
		initActivity.startActivity(registerIntent);
		initActivity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
	}
}
