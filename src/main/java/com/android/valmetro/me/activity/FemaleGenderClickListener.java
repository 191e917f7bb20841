/*
 * Selects female on the profile form by clearing focus from both text inputs and highlighting the
 * gender row. It then records gender 1 and swaps text colours and icons so that only the female
 * option looks active.
 */
package com.android.valmetro.me.activity;

import android.graphics.Color;
import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AppActionUtils;

class FemaleGenderClickListener implements View.OnClickListener {
    final ChangeProfileActivity activity;

    FemaleGenderClickListener(ChangeProfileActivity changeProfileActivity) {
        activity = changeProfileActivity;
    }

    @Override
    public void onClick(View view) {
        activity.nickInput.clearFocus();
        activity.findViewById(R.id.gender_ll).setBackgroundResource(
                R.drawable.register_dialog_bg_pressed);
        activity.buildingInput.clearFocus();

        // Gender codes used across the form: 1 is set here, 0 by MaleGenderClickListener, and -1
        // means unset, which SaveProfileClickListener refuses to save.
        activity.gender = 1;
        activity.maleText.setTextColor(Color.parseColor("#a3a3a3"));
        activity.femaleText.setTextColor(activity.getResources().getColor(R.color.black));
        activity.femaleText.setCompoundDrawablesWithIntrinsicBounds(activity
                        .getResources().getDrawable(R.drawable.ic_woman_pressed),
                null, null, null);
        activity.maleText.setCompoundDrawablesWithIntrinsicBounds(activity
                .getResources().getDrawable(R.drawable.ic_man_normal), null,
                null, null);
        // Runs after the gender and styling change so the completion button reflects the new form
        // state.
        activity.updateCompleteButton();
        AppActionUtils.logChangeProfile(activity, "资料修改为女性");
    }
}
