/*
 * Text watcher that, after each edit, asks the register fragment to update its buttons; the other
 * two callbacks do nothing.
 */
package com.android.valmetro.login;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterTextWatcher2 implements TextWatcher {
	final RegisterFragment fragment;

	RegisterTextWatcher2(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		fragment.updateButtons();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
