/*
 * Click handler that moves input focus to the verification code field, so tapping its view starts
 * code entry.
 */
package com.android.valmetro.login;

import android.view.View;

class RequestFocusClickListener  implements View.OnClickListener {
	final RegisterFragment fragment;
	
	RequestFocusClickListener(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.codeEdit.requestFocus();
	}
}
