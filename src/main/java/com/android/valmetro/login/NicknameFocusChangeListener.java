/*
 * Shows the nickname row as pressed while the field has focus. On blur it checks the length
 * against 2 to 15 characters, shows a tip if it falls outside, and restores the normal background.
 */
package com.android.valmetro.login;

import android.text.TextUtils;
import android.view.View;

import com.android.valmetro.R;

class NicknameFocusChangeListener implements View.OnFocusChangeListener{
	
	final RegisterPerfectFragment fragment;
	
	NicknameFocusChangeListener(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			fragment.findViewById(R.id.gender_ll).setBackgroundResource(R.drawable.register_dialog_bg_normal);
			fragment.findViewById(R.id.ll_nick).setBackgroundResource(R.drawable.register_dialog_bg_pressed);
		}else {
			// Length is counted on the raw text, so spaces count.
			String str = fragment.nickNameEdit.getText().toString();
			// An empty nickname gets no tip here; the submit check catches it.
			if (!TextUtils.isEmpty(str)) {
				if (str.length()<2) {
					fragment.showTrip("昵称过短，请输入2-15个字符");
				}
			}
			if (!TextUtils.isEmpty(str)) {
				if (str.length()>15) {
					fragment.showTrip("最多输入15个字符");
				}
			}
			fragment.findViewById(R.id.ll_nick).setBackgroundResource(R.drawable.register_dialog_bg_normal);
				
		}
		
	}

}
