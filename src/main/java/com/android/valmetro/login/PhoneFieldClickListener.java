/*
 * Click handler that focuses the register form's phone field and puts the cursor at the end of its
 * current text.
 */
package com.android.valmetro.login;

import android.view.View;

class PhoneFieldClickListener implements View.OnClickListener {

	PhoneFieldClickListener(RegisterFragment fragment) {
		this.registerFragment = fragment;
	}

	private final RegisterFragment registerFragment;

	@Override
	public void onClick(View v) {
		registerFragment.phoneEdit.requestFocus();
		registerFragment.phoneEdit.setSelection(registerFragment.phoneEdit.getText().toString().length());
	}

}
