/*
 * Highlights the verification code row while its field has focus. On losing focus, it checks that
 * a non-empty trimmed code is exactly four digits and shows an invalid-code tip if not; empty
 * input is not checked.
 */
package com.android.valmetro.login;

import android.text.TextUtils;
import android.view.View;

import com.android.valmetro.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CodeFocusChangeListener implements View.OnFocusChangeListener {
	final RegisterFragment fragment;
	
	CodeFocusChangeListener(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
		
		          fragment.findViewById(R.id.code_ll).setBackgroundResource(R.drawable.register_dialog_bg_pressed); 

		} else {
			   fragment.findViewById(R.id.code_ll).setBackgroundResource(R.drawable.register_dialog_bg_normal); 

			String code = fragment.codeEdit.getText().toString().trim();

			if (!TextUtils.isEmpty(code)) {
			
				// matches() needs the whole trimmed code to fit, so "123" and "12345" both fail
				// while "0042" passes.
				String pattern = "\\d{4}";
				Pattern p1 = Pattern.compile(pattern);
				Matcher m1 = p1.matcher(code);

				if (!m1.matches()) {
						 fragment.showTrips(R.string.please_code_invaild);
					return;
				}

			}
		}
	}
}
