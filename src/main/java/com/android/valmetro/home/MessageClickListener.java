/*
 * Opens the general message screen when the message icon on the left of the title bar is tapped,
 * and sets the slide-in animation on the parent activity.
 */
package com.android.valmetro.home;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.me.activity.GeneralMessageActivity;

class MessageClickListener implements View.OnClickListener {
    final GoHomeTabActivity homeActivity;

    MessageClickListener(GoHomeTabActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        GeneralMessageActivity.start(homeActivity);
        homeActivity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
