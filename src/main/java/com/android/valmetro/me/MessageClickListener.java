/*
 * Click handler that logs a general-message click through AppActionUtils, using the myzone_msg
 * string as its label, and then opens GeneralMessageActivity with a right-to-left slide.
 */
package com.android.valmetro.me;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.me.activity.GeneralMessageActivity;
import com.valmetro.util.AppActionUtils;

class MessageClickListener implements View.OnClickListener {
    final MyTabActivity tabActivity;

    MessageClickListener(MyTabActivity myTabActivity) {
        this.tabActivity = myTabActivity;
    }

    @Override
    public void onClick(View v) {
        AppActionUtils.logGeneralMessageClick(this.tabActivity, this.tabActivity.getString(R.string.myzone_msg));
        GeneralMessageActivity.start(this.tabActivity);
        // The transition is applied on getParent(), so the tab activity must be embedded in a
        // parent activity; otherwise getParent() returns null and this line throws.
        this.tabActivity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
