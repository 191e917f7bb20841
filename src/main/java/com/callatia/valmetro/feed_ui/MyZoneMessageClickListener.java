/*
 * Handles a tap by logging a general-message click with the myzone_msg label, opening the general
 * message screen, and setting a right-left slide transition.
 */
package com.callatia.valmetro.feed_ui;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.me.activity.GeneralMessageActivity;
import com.valmetro.util.AppActionUtils;

class MyZoneMessageClickListener implements View.OnClickListener {

    final CircleFeedBinderActivity activity;

    @SuppressWarnings("WeakerAccess")
    MyZoneMessageClickListener(CircleFeedBinderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppActionUtils.logGeneralMessageClick(activity, activity.getString(R.string.myzone_msg));
        GeneralMessageActivity.start(activity);
        // The transition is set on getParent(), so the activity must be embedded in a parent
        // activity; otherwise getParent() returns null.
        activity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
