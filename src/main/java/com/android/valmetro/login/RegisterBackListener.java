/*
 * Back handler for the register screen. While a code countdown runs in register or change-password
 * mode, it asks for confirmation through a dialog; otherwise it finishes the screen with a
 * slide-out.
 */
package com.android.valmetro.login;

import android.view.View;

import com.android.valmetro.R;

class RegisterBackListener implements View.OnClickListener {

	RegisterBackListener(RegisterFragment fragment) {
		this.registerFragment = fragment;
	}

	private final RegisterFragment registerFragment;

	@Override
	public void onClick(View v) {
		// 直接在界面上输入了验证码，按返回，需要确认
		if (registerFragment.isCodeCounting && (registerFragment.isRegisterMode || registerFragment.isChangingSecret)) {
			registerFragment.showBackDialog(registerFragment.getString(R.string.phone_code_back_description));
		} else {
			registerFragment.finish();
			registerFragment.overridePendingTransition(0, R.anim.radar_left_right_out);
		}
	}
}
