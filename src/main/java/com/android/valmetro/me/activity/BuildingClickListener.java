/*
 * Clicking the building row hands input focus to the building field, so a tap anywhere on the row
 * acts like a tap on the field.
 */
package com.android.valmetro.me.activity;

import android.view.View;

class BuildingClickListener implements View.OnClickListener {
    final ChangeProfileActivity activity;

    BuildingClickListener(ChangeProfileActivity changeProfileActivity) {
        activity = changeProfileActivity;
    }

    @Override
    public void onClick(View view) {
        activity.buildingInput.requestFocus();
    }
}
