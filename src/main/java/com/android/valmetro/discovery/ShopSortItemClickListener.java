package com.android.valmetro.discovery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.valmetro.R;
import com.android.valmetro.feed.activity.ChannelListActivity;

import app.vo.ShopItem;

/**
 * Builds a ChannelListActivity intent from the tapped row. The ShopItem's merchant id becomes the
 * channel id and its shop name the channel name.
 */
class ShopSortItemClickListener implements AdapterView.OnItemClickListener {
    final ShopSortActivity activity;

    ShopSortItemClickListener(ShopSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity,
                ChannelListActivity.class);
        ShopItem item = (ShopItem) activity.adapter.getItem(position);
        // A row without a ShopItem adds no extras and sets no transition.
        if (null != item) {
            intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_ID,
                    item.getMerchantId());
            intent.putExtra(ChannelListActivity.EXTRA_CHANNEL_NAME,
                    item.getShopName());
            activity.overridePendingTransition(R.anim.radar_right_left_in,
                    R.anim.radar_right_left_out);
        }
    }
}
