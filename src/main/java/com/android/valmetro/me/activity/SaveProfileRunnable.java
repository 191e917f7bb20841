/*
 * Delayed save step that shows a loading dialog and sends the profile update through SocialApi. It
 * reads the form values when it runs, not when the click happened.
 */
package com.android.valmetro.me.activity;

import api.SocialApi;

class SaveProfileRunnable implements Runnable {
    final SaveProfileClickListener clickListener;

    SaveProfileRunnable(SaveProfileClickListener saveProfileClick) {
        clickListener = saveProfileClick;
    }

    @Override
    public void run() {
        clickListener.activity.showLoadingDialog("");
        // Gender is sent as a decimal string, "0" or "1" after the click listener's check. The
        // nickname and building are trimmed, and nickValue is passed as it is.
        SocialApi.updateProfile("http://core.example/user/changeprofile", clickListener.activity.nickInput.getText().toString()
                .trim(), clickListener.activity.nickValue,
                String.valueOf(clickListener.activity.gender), clickListener.activity.buildingInput.getText()
                        .toString().trim());
    }
}
