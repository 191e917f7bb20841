package com.android.valmetro.feed;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.me.activity.GeneralMessageActivity;

/**
 * The message icon in the feed's title bar opens the message centre; the tab host runs the
 * transition.
 */
class MessageClickListener implements View.OnClickListener {
    final FindTabActivity activity;

    MessageClickListener(FindTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GeneralMessageActivity.start(activity);
        activity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
