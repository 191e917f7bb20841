/*
 * Handles a tap by opening the community picker with its change flag set, then setting a bottom
 * slide transition on the holder activity's parent.
 */
package com.callatia.valmetro.feed_ui;

import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.login.SelectCommunityActivity;

class SelectCommunityClickListener implements View.OnClickListener {

    final CircleFeedEventHandler holder;

    @SuppressWarnings("WeakerAccess")
    SelectCommunityClickListener(CircleFeedEventHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SelectCommunityActivity.startWithChangeFlag(holder.activity, true);
        holder.activity.getParent().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        // Calling this again replaces the pending transition from the line above, so only the
        // bottom slide-in with no exit animation stays in effect.
        holder.activity.getParent().overridePendingTransition(R.anim.slide_in_bottom, 0);
    }
}
