/*
 * Tapping the nickname row focuses the nickname input and places the cursor inside its text.
 */
package com.android.valmetro.me.activity;

import android.text.TextUtils;
import android.view.View;

class NickClickListener implements View.OnClickListener {
    final ChangeProfileActivity activity;

    NickClickListener(ChangeProfileActivity changeProfileActivity) {
        activity = changeProfileActivity;
    }

    @Override
    public void onClick(View view) {
        activity.nickInput.requestFocus();
        // The cursor goes to length - 1, just before the last character: for "abcd" it lands at 3.
        // The empty check keeps the index from becoming -1.
        if (!TextUtils.isEmpty(activity.nickInput.getText()))
            activity.nickInput.setSelection(activity.nickInput.getText()
                    .length() - 1);
    }
}
