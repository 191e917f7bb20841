/*
 * Click handler that switches the register form's password field between hidden and visible text.
 * It swaps the eye icon to match and flips the fragment's shared isPwdVisible flag, which the
 * branch reads before the flip.
 */
package com.android.valmetro.login;

import android.text.InputType;
import android.view.View;

import com.android.valmetro.R;

class PasswordVisibilityToggle implements View.OnClickListener {

	PasswordVisibilityToggle(RegisterFragment fragment) {
		this.registerFragment = fragment;
	}

	private final RegisterFragment registerFragment;

	@Override
	public void onClick(View v) {
		if (!registerFragment.isPwdVisible) {
			registerFragment.showPwdIcon.setImageResource(R.drawable.ic_pwd_show_pressed);
			registerFragment.pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else {
			registerFragment.showPwdIcon.setImageResource(R.drawable.ic_pwd_show_normal);
			registerFragment.pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		registerFragment.isPwdVisible = !registerFragment.isPwdVisible;
		// Places the cursor after the last character once the new input type is set.
		registerFragment.pwdEdit.setSelection(registerFragment.pwdEdit.getText().toString().length());
	}

}
