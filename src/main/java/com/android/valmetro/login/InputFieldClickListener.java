/*
 * Click handler that moves focus to the register form's password field and, if the field holds
 * text, places the cursor after its last character.
 */
package com.android.valmetro.login;

import android.text.TextUtils;
import android.view.View;

class InputFieldClickListener implements View.OnClickListener {

	InputFieldClickListener(RegisterFragment fragment) {
		this.registerFragment = fragment;
	}

	private final RegisterFragment registerFragment;

	@Override
	public void onClick(View v) {
		registerFragment.pwdEdit.requestFocus();
		if (!TextUtils.isEmpty(registerFragment.pwdEdit.getText().toString())) {
			registerFragment.pwdEdit.setSelection(registerFragment.pwdEdit.getText().toString().length());
		}
	}

}
