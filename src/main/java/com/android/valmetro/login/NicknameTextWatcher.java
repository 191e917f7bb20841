/*
 * Connects the text field it watches to RegisterPerfectFragment, so that the fragment's
 * complete-button check runs again after every change to that field's text.
 */
package com.android.valmetro.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Only afterTextChanged acts: every nickname edit re-evaluates the complete button.
 */
class NicknameTextWatcher implements TextWatcher{
	
	final RegisterPerfectFragment fragment;
	
	NicknameTextWatcher(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}
	
	/**
	 * Left empty because TextWatcher requires all three callbacks, and only the finished text is
	 * needed here.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.updateCompleteButton();
	}

}
