/*
 * Swaps row backgrounds as the building field gains or loses focus. On focus the building row
 * shows pressed and the gender row normal. On blur only the building row goes back to normal.
 */
package com.android.valmetro.login;

import android.view.View;

import com.android.valmetro.R;

class BuildingFocusChangeListener implements View.OnFocusChangeListener{
	
	final RegisterPerfectFragment fragment;
	
	BuildingFocusChangeListener(RegisterPerfectFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			fragment.findViewById(R.id.gender_ll).setBackgroundResource(R.drawable.register_dialog_bg_normal);
			fragment.findViewById(R.id.ll_building).setBackgroundResource(R.drawable.register_dialog_bg_pressed);
		}else {
			fragment.findViewById(R.id.ll_building).setBackgroundResource(R.drawable.register_dialog_bg_normal);
		}
		
	}
}
