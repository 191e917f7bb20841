/*
 * Selects the man option in the gender picker. It drops the keyboard and the focus of both text
 * fields, marks the gender row pressed and sets selectedGender to 0. It then swaps icons and text
 * colours so man shows pressed and woman normal, and lets updateCompleteButton re-check the form.
 */
package com.android.valmetro.login;

import android.graphics.Color;
import android.view.View;

import com.android.valmetro.R;

class GenderClickListener implements View.OnClickListener {
	final RegisterPerfectFragment fragment;
	
	GenderClickListener(RegisterPerfectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment. forceHideKeyboard();
		fragment.nickNameEdit.clearFocus();
		fragment.buildingNumEdit.clearFocus();

		fragment.findViewById(R.id.gender_ll)
				.setBackgroundResource(R.drawable.register_dialog_bg_pressed);

		fragment.selectedGender = 0;
		fragment.womanView.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
				.getDrawable(R.drawable.ic_woman_normal), null, null, null);
		fragment.manView.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
				.getDrawable(R.drawable.ic_man_pressed), null, null, null);
		fragment.manView.setTextColor(fragment.getResources().getColor(
				R.color.black));
		fragment.womanView.setTextColor(Color.parseColor("#a3a3a3"));

		fragment.updateCompleteButton();
	}
}
