/*
 * Opens the register screen again in forgot-password mode. The intent carries the
 * "isFromForgetSecret" marker and the typed phone number, clears activities above any existing
 * instance, and uses the right-to-left slide.
 */
package com.android.valmetro.login;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;

class ForgetSecretClickListener implements View.OnClickListener {
	final RegisterFragment fragment;
	
	ForgetSecretClickListener(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment, RegisterFragment.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("isFrom", "isFromForgetSecret");
		intent.putExtra(fragment.phoneExtraKey, fragment.phoneEdit.getPhoneNumber());
		fragment.startActivity(intent);
		fragment.overridePendingTransition(
				R.anim.radar_right_left_in,
				R.anim.radar_right_left_out);
	}
}
