/*
 * Opens the channel list screen for a tapped hot-topic row of the home list. GoHomeTabActivity
 * registers it on homeListView, and it uses that activity's adapter to turn the tapped row into a
 * ChannelVo.
 */
package com.android.valmetro.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.valmetro.R;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.feed.activity.ChannelListActivity;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    final GoHomeTabActivity homeActivity;

    ChannelItemClickListener(GoHomeTabActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the list header
        if (position == 0) {
            return;
        }
        // The list header added in initViews sits at position 0, so adapter indexes are one lower
        // than list positions: a tap at position 3 reads item 2.
        Object tag = homeActivity.adapter.getItem(position - 1);
        if (tag == null || !(tag instanceof ChannelVo)) {
            return;
        }
        ChannelVo itemVo = (ChannelVo) tag;
        Intent intent = new Intent(homeActivity, ChannelListActivity.class);
        intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_ID, itemVo.getTopicId());
        intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME, itemVo.getTopicTitle());
        intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_TYPE, itemVo.getTopicAttr());

        homeActivity.startActivity(intent);
        // The slide animation is set on the parent activity, so this listener needs
        // GoHomeTabActivity to run embedded in one.
        homeActivity.getParent().overridePendingTransition(R.anim.radar_right_left_in, R.anim.radar_right_left_out);
    }

}
