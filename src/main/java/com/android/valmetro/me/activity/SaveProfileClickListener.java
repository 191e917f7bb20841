/*
 * Save button on the profile form. It checks gender first and then the nickname, showing a message
 * for the first failure; if both pass it schedules SaveProfileRunnable.
 */
package com.android.valmetro.me.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.valmetro.R;

class SaveProfileClickListener implements View.OnClickListener {
    final ChangeProfileActivity activity;

    SaveProfileClickListener(ChangeProfileActivity changeProfileActivity) {
        activity = changeProfileActivity;
    }

    @Override
    public void onClick(View view) {
        // A gender of -1 means nothing has been picked yet. The nickname check trims first, so a
        // nickname of only spaces counts as empty.
        if (activity.gender == -1) {
            activity.showTrips(R.string.please_input_your_gender);
        } else if (TextUtils.isEmpty(activity.nickInput.getText().toString()
                .trim())) {
            activity.showTrips(R.string.please_input_your_nick);
        } else {
            // The Handler binds to the clicking thread's looper, and the 200 ms delay runs the
            // save after this click has returned.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new SaveProfileRunnable(this), 200);

        }
    }
}
