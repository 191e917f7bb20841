/*
 * Opens RegisterFragment as an activity with the ischangePwd and isFrom extras set, then closes
 * the privacy screen.
 */
package com.android.valmetro.me.activity;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.login.RegisterFragment;

class PrivacyForgetPasswordClickListener implements View.OnClickListener {
    final PrivacyActivity activity;

    PrivacyForgetPasswordClickListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RegisterFragment.class);
        intent.putExtra("ischangePwd", true);
        intent.putExtra("isFrom", "isFromForgetSecret");
        activity.startActivity(intent);

        // finish() runs after startActivity, so the privacy screen leaves the back stack and back
        // from the new screen does not return to it.
        activity.finish();
        activity.overridePendingTransition(R.anim.radar_right_left_in,
                R.anim.radar_right_left_out);
    }
}
