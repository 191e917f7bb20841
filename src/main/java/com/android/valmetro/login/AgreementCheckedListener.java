/*
 * Re-checks the register screen's buttons whenever the agreement checkbox toggles; it ignores the
 * new checked value and leaves updateButtons to read the state itself.
 */
package com.android.valmetro.login;

import android.widget.CompoundButton;

class AgreementCheckedListener  implements CompoundButton.OnCheckedChangeListener {
	final RegisterFragment fragment;
	
	AgreementCheckedListener(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		fragment.updateButtons();
	}
}
