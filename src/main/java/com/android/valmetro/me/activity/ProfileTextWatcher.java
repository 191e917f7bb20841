/*
 * Text watcher for the profile inputs that re-checks the completion button after each edit.
 */
package com.android.valmetro.me.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ProfileTextWatcher implements TextWatcher {
    final ChangeProfileActivity activity;

    ProfileTextWatcher(ChangeProfileActivity changeProfileActivity) {
        activity = changeProfileActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // afterTextChanged fires once the Editable holds its final text, so any field read by
        // updateCompleteButton is already current; the other two callbacks do nothing.
        activity.updateCompleteButton();
    }
}
