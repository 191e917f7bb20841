/*
 * Click handler that opens the soft keyboard and moves focus to the fragment's building-number
 * field, so typing starts there.
 */
package com.android.valmetro.login;

import android.view.View;

class AddressFocusClickListener implements View.OnClickListener{
	
	final RegisterPerfectFragment fragment;
	
	AddressFocusClickListener(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.forceShowKeyboard();
		fragment.buildingNumEdit.requestFocus();
	}

}
