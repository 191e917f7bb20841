/*
 * Focus handler for the register form's password field. While the field is focused, the password
 * layout's background is highlighted; on losing focus, the background is restored and the trimmed
 * password's length is checked.
 */
package com.android.valmetro.login;

import android.text.TextUtils;
import android.view.View;

import com.android.valmetro.R;

class PasswordFocusListener implements View.OnFocusChangeListener {

	PasswordFocusListener(RegisterFragment fragment) {
		this.registerFragment = fragment;
	}

	private final RegisterFragment registerFragment;

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// 光标聚焦则改变背景
		if (hasFocus) {
			registerFragment.showPwdLayout.setBackgroundResource(R.drawable.register_dialog_bg_pressed);
		} else {
			registerFragment.showPwdLayout.setBackgroundResource(R.drawable.register_dialog_bg_normal);
			String pwd = registerFragment.pwdEdit.getText().toString().trim();
			if (!TextUtils.isEmpty(pwd)) {
				// Empty input is skipped, so the error shows only for a nonempty password under 6
				// characters. For example, "abc12" (5) triggers it and "abc123" (6) does not.
				if (pwd.length() < 6) {
					registerFragment.showTrips(R.string.register_input_pwd_error);
				}
			}
		}
	}
}
