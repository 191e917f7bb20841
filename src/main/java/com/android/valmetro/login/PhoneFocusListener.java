/*
 * Focus handler for the phone field. While the field is focused, its background is highlighted; on
 * losing focus, the background is restored and the entered number is checked with
 * StringUtils.isValidPhone.
 */
package com.android.valmetro.login;

import android.text.TextUtils;
import android.view.View;

import com.android.valmetro.R;

import text.StringUtils;

class PhoneFocusListener implements View.OnFocusChangeListener {

	PhoneFocusListener(RegisterFragment fragment) {
		this.registerFragment = fragment;
	}

	private final RegisterFragment registerFragment;

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// 光标聚焦则改变背景
		if (hasFocus) {
			registerFragment.phoneEdit.setBackgroundResource(R.drawable.register_dialog_bg_pressed);
		} else {
			registerFragment.phoneEdit.setBackgroundResource(R.drawable.register_dialog_bg_normal);
			String phone = registerFragment.phoneEdit.getPhoneNumber();
			// A blank number shows no tip. Only nonempty input that fails validation is reported.
			if (!TextUtils.isEmpty(phone)) {
				if (!StringUtils.isValidPhone(phone)) {
					registerFragment.showTrips(R.string.please_input_right_phone);
				}
			}
		}
	}
}
