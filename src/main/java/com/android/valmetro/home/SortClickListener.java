/*
 * Opens ClassifySortActivity for a category entry tapped in the home header. showHomeData tags
 * each entry view with its ChannelItem, and that item is passed on as an extra.
 */
package com.android.valmetro.home;

import android.content.Intent;
import android.view.View;

import com.android.valmetro.R;
import com.android.valmetro.home.activity.ClassifySortActivity;

import app.vo.ChannelItem;

class SortClickListener implements View.OnClickListener {
    final GoHomeTabActivity homeActivity;

    SortClickListener(GoHomeTabActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View v) {

        // The tag is set in showHomeData before this listener is attached to the view.
        ChannelItem item = (ChannelItem) v.getTag();
        Intent intent = new Intent(homeActivity, ClassifySortActivity.class);
        intent.putExtra(ClassifySortActivity.CHANNEL_ITEM_EXTRA, item);
        homeActivity.startActivity(intent);
        homeActivity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }

}
