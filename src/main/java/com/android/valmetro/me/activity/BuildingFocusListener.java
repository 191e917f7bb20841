/*
 * Focus listener for the building field on the profile form. On gaining focus it resets the gender
 * row background and highlights the building row; on losing focus it returns the building row to
 * normal.
 */
package com.android.valmetro.me.activity;

import android.view.View;

import com.android.valmetro.R;
import com.valmetro.util.AppActionUtils;

class BuildingFocusListener implements View.OnFocusChangeListener {
    final ChangeProfileActivity activity;

    BuildingFocusListener(ChangeProfileActivity changeProfileActivity) {
        activity = changeProfileActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.findViewById(R.id.gender_ll).setBackgroundResource(
                    R.drawable.register_dialog_bg_normal);
            activity.findViewById(R.id.ll_building).setBackgroundResource(
                    R.drawable.register_dialog_bg_pressed);
        } else {
            activity.findViewById(R.id.ll_building).setBackgroundResource(
                    R.drawable.register_dialog_bg_normal);
        }
        // The profile-change event is logged on every focus change, whether focus is gained or
        // lost, with the same fixed label.
        AppActionUtils.logChangeProfile(activity, "修改楼号");
    }
}
