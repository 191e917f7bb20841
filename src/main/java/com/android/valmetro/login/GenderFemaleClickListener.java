/*
 * Selects female. It hides the keyboard, clears focus from both text fields and marks the gender
 * row pressed. It then sets selectedGender to 1 and swaps colours and icons so that the woman
 * option looks chosen and the man option greyed.
 */
package com.android.valmetro.login;

import android.graphics.Color;
import android.view.View;

import com.android.valmetro.R;

class GenderFemaleClickListener implements View.OnClickListener {
	
	final RegisterPerfectFragment fragment;

	GenderFemaleClickListener(RegisterPerfectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		fragment.forceHideKeyboard();
		fragment.nickNameEdit.clearFocus();
		fragment.findViewById(R.id.gender_ll).setBackgroundResource(
				R.drawable.register_dialog_bg_pressed);
		fragment.buildingNumEdit.clearFocus();
		// SubmitRegisterClickListener treats -1 as no choice, and this value is sent as text with
		// the registration.
		fragment.selectedGender = 1;
		fragment.manView.setTextColor(Color.parseColor("#a3a3a3"));
		fragment.womanView
				.setTextColor((fragment.getResources().getColor(R.color.black)));
		fragment.womanView.setCompoundDrawablesWithIntrinsicBounds(
				fragment.getResources().getDrawable(R.drawable.ic_woman_pressed), null,
				null, null);
		fragment.manView.setCompoundDrawablesWithIntrinsicBounds(
				fragment.getResources().getDrawable(R.drawable.ic_man_normal), null,
				null, null);
		// Runs last, so the button sees the new gender.
		fragment.updateCompleteButton();
	}
}
