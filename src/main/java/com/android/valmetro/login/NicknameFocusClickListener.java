/*
 * Click handler that focuses the nickname field and then forces the soft keyboard open.
 */
package com.android.valmetro.login;

import android.view.View;

class NicknameFocusClickListener implements View.OnClickListener{
	
	final RegisterPerfectFragment fragment;
	
	NicknameFocusClickListener(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.nickNameEdit.requestFocus();
		
		fragment.forceShowKeyboard();
	}

}
