/*
 * Focus listener for the community picker that gives the register_bg view its pressed background
 * while the watched view has focus, and the normal one otherwise.
 */
package com.android.valmetro.login;

import android.view.View;

import com.android.valmetro.R;

class RegisterBgFocusListener implements View.OnFocusChangeListener{
	
	final SelectCommunityActivity activity;
	
	RegisterBgFocusListener(SelectCommunityActivity activity){
		this.activity=activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.findViewById(R.id.register_bg).setBackgroundResource(R.drawable.register_dialog_bg_pressed);
		}else {
			activity.findViewById(R.id.register_bg).setBackgroundResource(R.drawable.register_dialog_bg_normal);
		}
		
	}

}
