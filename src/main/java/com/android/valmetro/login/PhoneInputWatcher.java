/*
 * Keeps the send-code button in step with the phone field. After each edit, it enables the button
 * in main blue only when the trimmed text is non-empty and the field's number passes
 * StringUtils.isValidPhone; otherwise it greys the button and disables it. In every case it then
 * re-runs updateButtons.
 */
package com.android.valmetro.login;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.android.valmetro.R;

import text.StringUtils;

class PhoneInputWatcher implements TextWatcher {
	final RegisterFragment fragment;
	
	PhoneInputWatcher(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		String phone = s.toString().trim();
		if (!TextUtils.isEmpty(phone) ) {
			// Validity is read from the field's getPhoneNumber, not from the raw text in s; s only
			// decides whether the field is empty.
			if(StringUtils.isValidPhone(fragment.phoneEdit.getPhoneNumber())){
				fragment.sendCodeButton.setTextColor(fragment.getResources().getColor(R.color.main_blue_94));
				fragment.sendCodeButton.setEnabled(true);
				
			}else {
				fragment.sendCodeButton.setTextColor( Color.parseColor("#d4d4d4"));
				fragment.sendCodeButton.setEnabled(false);
			}	
		}else {
			fragment.sendCodeButton.setTextColor( Color.parseColor("#d4d4d4"));
			fragment.sendCodeButton.setEnabled(false);
		}
    
		fragment.updateButtons();
		
	}
}
