/*
 * Selects male on the profile form by clearing focus from both inputs and highlighting the gender
 * row. It then sets gender to 0 and swaps icons and text colours so that only the male option
 * appears active.
 */
package com.android.valmetro.me.activity;

import android.graphics.Color;
import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AppActionUtils;

class MaleGenderClickListener implements View.OnClickListener {
	final ChangeProfileActivity activity;

	MaleGenderClickListener(ChangeProfileActivity changeProfileActivity) {
		activity = changeProfileActivity;
	}

	@Override
	public void onClick(View view) {
		activity.nickInput.clearFocus();		
		activity.buildingInput.clearFocus();
		activity.findViewById(R.id.gender_ll).setBackgroundResource(
				R.drawable.register_dialog_bg_pressed);

		activity.gender = 0;
		activity.femaleText.setCompoundDrawablesWithIntrinsicBounds(
				activity.getResources().getDrawable(R.drawable.ic_woman_normal),
				null, null, null);
		activity.maleText.setCompoundDrawablesWithIntrinsicBounds(activity
				.getResources().getDrawable(R.drawable.ic_man_pressed), null,
				null, null);

		// The active option gets the black colour resource, and the inactive one gets the fixed
		// grey #a3a3a3.
		activity.maleText.setTextColor(activity.getResources().getColor(R.color.black));
		activity.femaleText.setTextColor(Color.parseColor("#a3a3a3"));
		// Called last so the completion button is evaluated with gender already set to 0.
		activity.updateCompleteButton();
		
		AppActionUtils.logChangeProfile(activity, "资料修改为男性");
	}
}
