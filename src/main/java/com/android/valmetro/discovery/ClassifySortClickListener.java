/*
 * Opens ClassifySortActivity for the ChannelItem stored as the clicked view's tag, with a
 * right-to-left slide set on DiscoveryActivity's parent activity.
 */
package com.android.valmetro.discovery;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.home.activity.ClassifySortActivity;

import app.vo.ChannelItem;

class ClassifySortClickListener implements View.OnClickListener {
    final DiscoveryActivity activity;

    ClassifySortClickListener(DiscoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tag must hold a ChannelItem, which is passed on unchanged as CHANNEL_ITEM_EXTRA.
        ChannelItem channelItem = (ChannelItem) view.getTag();
        Intent intent = new Intent(activity,
                ClassifySortActivity.class);
        intent.putExtra(ClassifySortActivity
                .CHANNEL_ITEM_EXTRA, channelItem);
        activity.startActivity(intent);
        // The slide is set on getParent(), so DiscoveryActivity is expected to run inside a parent
        // activity.
        activity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }
}
