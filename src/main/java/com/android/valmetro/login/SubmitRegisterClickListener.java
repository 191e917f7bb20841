/*
 * Checks the registration form on submit, then hides the keyboard and sends the form 200 ms later
 * through SubmitDelayedRunnable.
 */
package com.android.valmetro.login;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.valmetro.R;

/**
 * Gender, community, nickname and address must be set (non-empty after trimming), or a tip is
 * shown and nothing is sent.
 */
class SubmitRegisterClickListener implements View.OnClickListener {
	
	final RegisterPerfectFragment fragment;

	SubmitRegisterClickListener(RegisterPerfectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		
		// Checks run in a fixed order and stop at the first missing field, so only one tip shows
		// at a time.
		if (fragment.selectedGender == -1) {
			fragment.showTrips(R.string.please_input_your_gender);
			return;
		}
		// The community is checked by its displayed name, while the request itself sends commuId.
		String commu = fragment.commuText.getText().toString().trim();
		if (TextUtils.isEmpty(commu)) {
			fragment.showTrips(R.string.please_input_your_commu);
			return;
		}

		String nickName = fragment.nickNameEdit.getText().toString().trim();
		if (TextUtils.isEmpty(nickName)) {
			fragment.showTrips(R.string.please_input_your_nick);
			return;
		}

		String address = fragment.buildingNumEdit.getText().toString().trim();
		if (TextUtils.isEmpty(address)) {
			fragment.showTrips(R.string.please_input_you_address);
			return;
		}
		fragment.hideKeyboardForCurrentFocus();
		// A Handler made with no arguments posts to the current thread's looper, here the UI
		// thread that delivered the click.
		new Handler().postDelayed(new SubmitDelayedRunnable(this), 200);
	}
}
