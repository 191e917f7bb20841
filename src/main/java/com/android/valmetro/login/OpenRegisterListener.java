/*
 * Click handler that opens the RegisterFragment screen marked isFromRegister with a right-to-left
 * slide. Unlike the login opener, it sends no tabIndex extra.
 */
package com.android.valmetro.login;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;

class OpenRegisterListener implements View.OnClickListener {

	OpenRegisterListener(InitActivity activity) {
		this.initActivity = activity;
	}

	private final InitActivity initActivity;

	@Override
	public void onClick(View v) {
		Intent registerIntent = new Intent(initActivity, RegisterFragment.class);
		registerIntent.putExtra("isFrom", "isFromRegister");
		initActivity.startActivity(registerIntent);
		initActivity.overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
	}

}
