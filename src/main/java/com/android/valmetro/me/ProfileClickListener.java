/*
 * Click handler that starts ChangeProfileActivity for result from the tab activity and plays the
 * right-to-left slide on the tab activity's parent rather than on the tab activity.
 */
package com.android.valmetro.me;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.me.activity.ChangeProfileActivity;

class ProfileClickListener implements View.OnClickListener {
    final MyTabActivity tabActivity;

    ProfileClickListener(MyTabActivity myTabActivity) {
        this.tabActivity = myTabActivity;
    }

    @Override
    public void onClick(View v) {
        ChangeProfileActivity.start(this.tabActivity);
        this.tabActivity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
